/*
 * Streams that BaseFragment observes in onStart and removes in onDestroyView: screen state,
 * navigation blocks run against a NavController, and loading state.
 */
package com.ralvafen.peswheel.base

import androidx.navigation.NavController

import events.SingleLiveEvent as LiveEvent

import app.ui.UiState

interface ViewModelContract<VS : UiState> {
    fun getState(): LiveEvent<VS>
    fun getNavEvents(): LiveEvent<(@JvmSuppressWildcards NavController) -> Any>
    fun getLoadingState(): LiveEvent<CommonViewState>
    fun dispose()
}
