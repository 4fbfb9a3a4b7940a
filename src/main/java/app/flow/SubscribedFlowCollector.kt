package app.flow

import app.flow.internal.ScopedCollector
import kotlin.coroutines.coroutineContext

class SubscribedFlowCollector<T> : FlowCollector<T> {

    suspend fun onSubscription() {
        val collector = ScopedCollector<Any?>(coroutineContext)
        try {
            // There is no action to run, so this always throws
            throw NullPointerException()
        } finally {
            // Runs in finally so the release happens even though the body always throws.
            collector.releaseIntercepted()
        }
    }

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
