/*
 * Sets the content layout, lets subclasses build their views, then watches the keyboard height. A
 * global layout listener on the content frame compares each new height with the last one. On a
 * change it clears focus when the keyboard closes and passes the height to every function in
 * listeners. onDestroy removes that layout listener through a view tag.
 */
package app.ui

import android.os.Bundle
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralvafen.peswheel.R
import keyboard.KeyboardUtils

abstract class BaseActivity<B: ViewDataBinding>: AppCompatActivity() {

    /**
     * Every subclass inflates the same layout, whatever binding type B it declares.
     */
    val layoutId = R.layout.activity_main
    var listeners = arrayListOf<(Int) -> Unit>()

    abstract fun setupViews()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<B>(this, layoutId)
        setupViews()
        val keyboardListener: (Int) -> Unit = {
            if (it == 0) currentFocus?.clearFocus()
            for (listener in listeners) listener(it)
        }
        if (window.attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        val view = window.findViewById<FrameLayout>(android.R.id.content)
        // Seeded with the height at creation, so listeners fire only on a later change, e.g. 0 to
        // 700 gives 700, then back to 0 clears focus and gives 0.
        var version = KeyboardUtils.getKeyboardHeight(window)
        // Notifies the keyboard listener whenever the measured keyboard height changes
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val newVersion = KeyboardUtils.getKeyboardHeight(window)
            if (newVersion != version) {
                version = newVersion
                keyboardListener(newVersion)
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Kept under this tag so onDestroy can find and remove the same listener instance.
        view.setTag(-8, listener)
    }

    override fun onDestroy() {
        val window = window
        val view = window.findViewById<FrameLayout>(android.R.id.content)
        val listener = view.getTag(-8)
        if (listener is ViewTreeObserver.OnGlobalLayoutListener) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
        super.onDestroy()
    }
}
