/*
 * Animator listener that sets the view of the given MoveAnimation to INVISIBLE when the animation
 * ends, so the view keeps its layout space, unlike GONE.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.expectation.Expectation

class HideViewListener(
    val animation: MoveAnimation,
    val expectations: List<Expectation>
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        (this.animation.viewToMove as View).visibility = View.INVISIBLE
    }
}
