package app.flow.internal

/** A collector's slot in a shared flow. */
abstract class SlotBase {
    /** Claims this slot for flow; false when it is taken. */
    abstract fun tryAllocate(allocated: Any?): Boolean
}
