/*
 * On every frame, copies the animated float into the wheel's currentAngle and invalidates the view
 * so it redraws. The cast requires a float animator, like the one WheelAnimatorFactory creates.
 */
package app.wheel

import android.animation.ValueAnimator
import com.ralvafen.peswheel.views.WheelView

// Custom update listener for animating the wheel
class WheelAnimatorUpdateListener(private val wheelView: WheelView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val newRotation = valueAnimator.animatedValue as Float
        wheelView.currentAngle = newRotation
        wheelView.invalidate()
    }
}
