/*
 * Source contract whose suspending collect pushes values into the given collector.
 */
package app.flow

interface Flow<out T> {
    suspend fun collect(collector: FlowCollector<T>)
}
