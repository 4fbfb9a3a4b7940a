package app.flow.internal

import app.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/** Emits to collector from the coroutine of collectContext, until released. */
class ScopedCollector<T>(private val collector: FlowCollector<T>, val collectContext: CoroutineContext) : FlowCollector<T> {
    private var released = false

    override suspend fun emit(value: T) {
        // After releaseIntercepted, any emit throws IllegalStateException.
        check(!released) { "Flow collector used after its collection ended" }
        collector.emit(value)
    }

    /** Ends this collector's collection. */
    fun releaseIntercepted() {
        released = true
    }
}
