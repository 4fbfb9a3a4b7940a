/*
 * Abstract item holder exposing an optional lower and upper float bound.
 */
package app.floatrange

import app.animation.ItemHolderBase

abstract class FloatRange : ItemHolderBase() {
    abstract fun lower(): Float?
    abstract fun upper(): Float?
}
