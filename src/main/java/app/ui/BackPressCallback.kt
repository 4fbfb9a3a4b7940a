/*
 * Handles back presses for a fragment: only while its keyboardListening flag is set, it disposes
 * the fragment's view model, then pops the back stack or finishes the activity when nothing is
 * left to pop.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.ralvafen.peswheel.base.BaseFragment

class BackPressCallback(
    val baseFragment: BaseFragment<*, *, *>
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (baseFragment.keyboardListening) {
            baseFragment.getViewModel().dispose()
            if (!NavHostFragment.findNavController(baseFragment).popBackStack()) {
                baseFragment.requireActivity().finish()
            }
        }
    }
}
