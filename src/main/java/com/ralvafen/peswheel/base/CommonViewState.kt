/*
 * Shared loading and message states; @Keep stops code shrinking from removing or renaming them.
 */
package com.ralvafen.peswheel.base

import androidx.annotation.Keep

import app.ui.UiState

@Keep
sealed class CommonViewState : UiState {
    @Keep
    object ShowLoading : CommonViewState()

    @Keep
    object HideLoading : CommonViewState()

    @Keep
    data class ShowMessage(val message: CharSequence?) : CommonViewState()
}
