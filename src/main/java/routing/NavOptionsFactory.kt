package routing

import androidx.navigation.NavOptions

/**
 * NavOptions with the builder's defaults: no popUpTo, no launchSingleTop, no animations.
 */
object NavOptionsFactory {
    /** Options of an ordinary forward navigation. */
    fun defaultOptions(): NavOptions = NavOptions.Builder().build()
}
