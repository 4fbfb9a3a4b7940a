package app.animator

import android.animation.Animator
import android.view.View
import app.expectation.Expectation

/** An expectation met by an animator of its own. */
abstract class AnimatorFactory : Expectation() {
    /**
     * A null animator means nothing to run for that expectation, and start skips it.
     */
    abstract fun createAnimator(viewToMove: View): Animator?
}
