package app.ui

import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.ralvafen.peswheel.base.BaseFragment
import com.ralvafen.peswheel.base.ViewModelContract

/**
 * Always enabled. When keyboardListening is false, the back press is consumed and nothing else
 * happens.
 */
class BackPressCallback(
    val baseFragment: BaseFragment<ViewDataBinding, UiState, ViewModelContract<Any>>
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (baseFragment.keyboardListening) {
            baseFragment.viewModel.dispose()
            // The activity finishes when this navigation call returns false.
            if (!NavHostFragment.findNavController(baseFragment).g()) {
                baseFragment.requireActivity().finish()
            }
        }
    }
}
