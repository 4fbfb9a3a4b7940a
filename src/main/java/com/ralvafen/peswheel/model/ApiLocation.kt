/*
 * Ktor resource for the /api/mylocation endpoint; it carries no parameters.
 */
package com.ralvafen.peswheel.model

import androidx.annotation.Keep
import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Resource("/api/mylocation")
class ApiLocation
