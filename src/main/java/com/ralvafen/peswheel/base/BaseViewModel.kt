/*
 * Holds a view model's state, navigation and loading streams and turns navigation requests into
 * NavController blocks that a fragment's observer runs. setState sets a value directly, while
 * navigate posts one of three block types.
 */
package com.ralvafen.peswheel.base

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptions

import com.ralvafen.peswheel.navigation.Back

import events.SingleLiveEvent as LiveEvent

import routing.NavOptionsFactory

import app.ui.DestinationProvider
import app.ui.UiState

abstract class BaseViewModel<VS : UiState> : ViewModel(), ViewModelContract<VS> {
    override fun getState(): LiveEvent<VS> {
        return state
    }

    override fun getNavEvents(): LiveEvent<(@JvmSuppressWildcards NavController) -> Any> {
        return navEvents
    }

    override fun getLoadingState(): LiveEvent<CommonViewState> {
        return loadingState
    }

    override fun dispose() {}

    /**
     * These stay private so only this class can push values, and callers read them through the
     * contract getters.
     */
    private val state = LiveEvent<VS>()
    private val navEvents = LiveEvent<(NavController) -> Any>()
    private val loadingState = LiveEvent<CommonViewState>()

    /* *
     * Routes to another destination: goes back for [Back], pops up to the route
     * when clearTop is set, else navigates to it with the given options
     *
     **/
    @JvmOverloads
    public fun navigate(
        route: DestinationProvider,
        bundle: Bundle? = null,
        clearTop: Boolean = false,
        navOptions: NavOptions = NavOptionsFactory.defaultOptions(),
    ) {
        // Back is checked first, so it wins over clearTop, and clearTop ignores both bundle and
        // navOptions. For example, navigate(Destination.MAIN, clearTop = true) posts a block that
        // pops the back stack down to MAIN and keeps MAIN on it.
        when {
            route is Back -> {
                navEvents.postValue(PopBackStackBlock)
            }

            clearTop -> {
                navEvents.postValue(NavigateToDestinationBlock(route))
            }
            else -> {
                navEvents.postValue(NavigateWithOptionsBlock(route, bundle, navOptions))
            }
        }
    }


    public fun setState(state: VS) {
        this.state.setValue(state)
    }
}
