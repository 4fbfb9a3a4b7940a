package anim

import android.view.animation.Interpolator

/** Fast at first, slowing to a stop: a cubic ease-out. */
class SpinInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        val remaining = 1f - input
        // An input of 0 gives 0 and 1 gives 1. At 0.5 it is already 0.875.
        return 1f - remaining * remaining * remaining
    }
}
