/*
 * Abstract expectation that can report a nullable float, which MoveAnimation reads as its start
 * value.
 */
package app.animation

import app.expectation.Expectation

abstract class AnimationExpectation : Expectation() {
    abstract fun getValue(): Float?
}
