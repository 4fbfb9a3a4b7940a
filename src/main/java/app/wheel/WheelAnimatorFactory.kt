/*
 * Builds the wheel's ValueAnimator, which runs from the wheel's current angle to the FloatRef's
 * angle as read when createAnimator is called. Each frame is applied through
 * WheelAnimatorUpdateListener.
 */
package app.wheel

import android.animation.ValueAnimator
import android.view.View
import app.animator.AnimatorFactory
import com.ralvafen.peswheel.views.WheelView
import kotlin.jvm.internal.Ref

// Factory for creating a configured ValueAnimator
class WheelAnimatorFactory(
    private val wheelView: WheelView,
    private val animationSpec: Ref.FloatRef
) : AnimatorFactory() {
    override fun createAnimator(viewToMove: View): ValueAnimator {
        val startRotation = wheelView.currentAngle
        val endRotation = animationSpec.element

        return ValueAnimator.ofFloat(startRotation, endRotation).apply {
            addUpdateListener(WheelAnimatorUpdateListener(wheelView))
        }
    }
}
