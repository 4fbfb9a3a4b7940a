package app.flow

import kotlinx.coroutines.flow.MutableStateFlow as StateHolder

/** A state flow over kotlinx.coroutines' own: collectors get the value, then each change. */
class SharedStateFlow<T>(initial: T) : MutableStateFlow<T> {
    private val state = StateHolder(initial)

    override var value: T
        get() = state.value
        set(value) {
            // Setting a value equal to the current one is not a change, so collectors hear
            // nothing.
            state.value = value
        }

    override fun compareAndSet(expect: T, update: T): Boolean = state.compareAndSet(expect, update)

    override suspend fun emit(value: T) {
        state.value = value
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        // This never completes normally. A slow collector may skip values, since state flows keep
        // only the latest.
        state.collect { collector.emit(it) }
    }
}
