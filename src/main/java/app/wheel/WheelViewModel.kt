package app.wheel

import androidx.lifecycle.SavedStateHandle
import app.ui.UiState
import com.ralvafen.peswheel.base.BaseViewModel

/** States of the wheel and main screens; they post none of their own. */
sealed class WheelState : UiState

/** The wheel tab's view model: it routes to the custom-league screen. */
class WheelViewModel(handle: SavedStateHandle) : BaseViewModel<WheelState>()
