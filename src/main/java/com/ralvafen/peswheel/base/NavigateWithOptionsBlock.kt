/*
 * Navigates to the route's destination with the given bundle and options when run against a
 * NavController, and returns Unit because the function type must return Any.
 */
package com.ralvafen.peswheel.base

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavOptions

import app.ui.DestinationProvider

class NavigateWithOptionsBlock(
    private val route: DestinationProvider, private val bundle: Bundle?, private val navOptions: NavOptions
) : (NavController) -> Any {
    override fun invoke(controller: NavController): Any {
        controller.navigate(
            route.destinationId,
            bundle,
            navOptions
        )
        return Unit
    }
}
