package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.view.View
import android.view.animation.Interpolator
import app.animator.AnimatorFactory

/**
 * An animation of views set up by blocks (one ViewAnimation per view, its expectations in items),
 * run together with one duration and interpolator; endListeners hear the end.
 */
class AnimationBuilder {
    var duration: Long = 300L
    var interpolator: Interpolator? = null
    var startDelay: Long = 0L
    var targetView: View? = null
    val viewAnimations = ArrayList<ViewAnimation>()
    val endListeners = ArrayList<(AnimationBuilder) -> Unit>()

    fun start() {
        // Only AnimatorFactory items yield animators. Other expectations, and factories returning
        // null, are dropped.
        val animators = viewAnimations.flatMap { viewAnimation ->
            viewAnimation.items.filterIsInstance<AnimatorFactory>().mapNotNull { it.createAnimator(viewAnimation.view) }
        }
        AnimatorSet().apply {
            playTogether(animators)
            duration = this@AnimationBuilder.duration
            // Without an interpolator of its own, the set keeps its default.
            this@AnimationBuilder.interpolator?.let { interpolator = it }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The list is read when the set ends, so listeners added after start still
                    // run.
                    endListeners.forEach { it(this@AnimationBuilder) }
                }
            })
        }.start()
    }
}

/** The expectations (items) of one view in an AnimationBuilder. */
class ViewAnimation(val animation: AnimationBuilder, val view: View) : ItemHolderBase()
