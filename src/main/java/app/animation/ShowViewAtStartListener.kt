/*
 * Animator listener that sets the view of the given MoveAnimation to VISIBLE as soon as the
 * animation starts, so the view can be seen while it moves.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.expectation.Expectation

class ShowViewAtStartListener(
    val animation: MoveAnimation,
    val expectations: List<Expectation>
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        (this.animation.viewToMove as View).visibility = View.VISIBLE
    }
}
