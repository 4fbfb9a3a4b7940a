package app.ui

import androidx.databinding.ViewDataBinding
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.base.ViewModelContract

class KeyboardPaddingHandler(
    private val fragment: BaseFragment<ViewDataBinding, UiState, ViewModelContract<Any>>
) : (Int) -> Unit {

    /**
     * Bottom padding equals the keyboard height, so 0 removes it. The other sides are kept.
     */
    override fun invoke(keyboardHeight: Int) {
        val view = fragment.requireView()
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, keyboardHeight)
    }
}
