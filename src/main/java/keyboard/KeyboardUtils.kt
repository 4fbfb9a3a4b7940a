package keyboard

import android.graphics.Rect
import android.view.Window
import kotlin.math.abs

object KeyboardUtils {
    /**
     * Height of the window's decor view hidden at the bottom; a strip no taller than the system
     * bars counts as no keyboard (0).
     */
    fun getKeyboardHeight(window: Window): Int {
        val decorView = window.decorView
        val outRect = Rect()
        decorView.getWindowVisibleDisplayFrame(outRect)
        val delta = abs(decorView.bottom - outRect.bottom)
        val res = window.context.resources
        val barsHeight = listOf("navigation_bar_height", "status_bar_height").sumOf { name ->
            val id = res.getIdentifier(name, "dimen", "android")
            if (id != 0) res.getDimensionPixelSize(id) else 0
        }
        return if (delta <= barsHeight) 0 else delta
    }
}
