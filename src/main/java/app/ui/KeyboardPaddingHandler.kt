/*
 * Sets the fragment view's bottom padding to the given keyboard height, keeping the other sides; a
 * height of 0 sets it to 0.
 */
package app.ui

import com.ralvafen.peswheel.base.BaseFragment

class KeyboardPaddingHandler(
    private val fragment: BaseFragment<*, *, *>
) : (Int) -> Unit {

    override fun invoke(keyboardHeight: Int) {
        val view = fragment.requireView()
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, keyboardHeight)
    }
}
