/*
 * Abstract base whose subclasses share one mutable, replaceable items list.
 */
package app.animation

abstract class ItemHolderBase {
    var items = arrayListOf<Any>()
}
