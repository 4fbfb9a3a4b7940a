/*
 * Sealed base for route sections, each holding a graph integer fixed at construction.
 */
package com.ralvafen.peswheel.navigation

import androidx.annotation.Keep

@Keep
sealed class RouteSection constructor(val graph: Int)
