/*
 * Receiving end of a Flow, where each value arrives through the suspending emit.
 */
package app.flow

interface FlowCollector<in T> {
    suspend fun emit(value: T)
}
