package app.manager

import android.view.View
import app.expectation.Expectation
import app.listener.AnimationListener

/** Works out one view's animation from its expectations. */
open class AnimationManager(
    val animExpectations: ArrayList<Expectation>,
    val viewToMove: View,
    val listener: AnimationListener?
)
