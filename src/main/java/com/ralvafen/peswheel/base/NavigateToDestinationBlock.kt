/*
 * Pops back to the route's destination and keeps it; returns false when that destination is not on
 * the back stack.
 */
package com.ralvafen.peswheel.base

import androidx.navigation.NavController

import app.ui.DestinationProvider

class NavigateToDestinationBlock(private val route: DestinationProvider) : (NavController) -> Any {
    override fun invoke(controller: NavController): Any {
        return controller.popBackStack(route.destinationId, false)
    }
}
