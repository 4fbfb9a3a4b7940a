/*
 * Configures an AnimationBuilder to spin the wheel view. It registers a ViewAnimation and attaches
 * a WheelAnimatorFactory that rotates to the angle in the shared FloatRef. It also adds an end
 * listener that re-enables spinning and calls the listener's onSpinEnd. Because the factory reads
 * the FloatRef only when it creates the animator, the caller can still set the target after setup.
 */
package app.wheel

import app.animation.AnimationBuilder
import app.animation.ViewAnimation
import app.animation.AnimationHolder
import com.ralvafen.peswheel.views.WheelView
import kotlin.jvm.internal.Ref

// Configures the wheel spin animation
class WheelAnimationSetup(
    private val wheelView: WheelView,
    private val animationSpec: Ref.FloatRef
) : (AnimationBuilder) -> Unit {
    override fun invoke(builder: AnimationBuilder) {
        builder.targetView = wheelView  // Hold a reference to the WheelView

        val provider = ViewAnimation(builder, wheelView)
        builder.viewAnimations.add(provider)

        val extender = AnimationHolder(provider.animation)
        val onComplete: (AnimationBuilder) -> Unit = {
            wheelView.spinEnabled = true
            wheelView.listener?.onSpinEnd()
        }

        val animatorFactory = WheelAnimatorFactory(wheelView, animationSpec)

        extender.entries.add(animatorFactory)
        extender.animation.endListeners.add(onComplete)
        provider.items.addAll(extender.entries)
    }
}
