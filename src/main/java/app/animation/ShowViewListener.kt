/*
 * Animator listener that makes the view moved by the given MoveAnimation VISIBLE at animation
 * start, so the whole movement is shown.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.expectation.Expectation

class ShowViewListener(
    val animation: MoveAnimation,
    val expectations: List<Expectation>
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        (this.animation.viewToMove as View).visibility = View.VISIBLE
    }
}
