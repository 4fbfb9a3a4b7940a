package app.flow

import app.flow.internal.ScopedCollector
import kotlin.coroutines.coroutineContext

class SubscribedFlowCollector<T>(
    private val collector: FlowCollector<T>,
    private val action: suspend FlowCollector<T>.() -> Unit
) : FlowCollector<T> {

    suspend fun onSubscription() {
        val safeCollector = ScopedCollector(collector, coroutineContext)
        try {
            // Runs the action with a collector that emits downstream.
            safeCollector.action()
        } finally {
            // Runs in finally so the release happens even when the action throws.
            safeCollector.releaseIntercepted()
        }
    }

    override suspend fun emit(value: T) {
        collector.emit(value)
    }
}
