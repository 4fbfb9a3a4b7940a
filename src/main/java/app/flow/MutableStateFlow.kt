/*
 * A flow that also accepts emitted values and has a current value that can be read, written or
 * compare-and-set.
 */
package app.flow

interface MutableStateFlow<T> : Flow<T>, FlowCollector<T> {
    var value: T

    fun compareAndSet(expect: T, update: T): Boolean
}
