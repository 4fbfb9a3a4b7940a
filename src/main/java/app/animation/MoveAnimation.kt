/*
 * Animation manager that can record a start value from its expectations. captureStartValue scans
 * every expectation and stores in startValue the last non-null value that an AnimationExpectation
 * reports.
 */
package app.animation

import android.view.View
import app.expectation.Expectation
import app.listener.AnimationListener
import app.manager.AnimationManager

class MoveAnimation(
    animExpectations: ArrayList<Expectation>, viewToMove: View, listener: AnimationListener?
) : AnimationManager(animExpectations, viewToMove, listener) {

    var startValue: Float? = null

    fun captureStartValue() {
        for (expectation in animExpectations) {
            if (expectation is AnimationExpectation) {
                // Null values are skipped, so earlier values survive. For example, values null, 3f
                // and 5f leave 5f. If no expectation reports a value, startValue keeps its
                // previous value.
                expectation.getValue()?.let { startValue = it }
            }
        }
    }
}
