/*
 * Singleton destination provider whose destination id is always -1.
 */
package com.ralvafen.peswheel.navigation

import androidx.annotation.Keep
import app.ui.DestinationProvider

@Keep
object Back : DestinationProvider {
    override val destinationId: Int = -1
}
