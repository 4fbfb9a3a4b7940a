package app.flow

import app.flow.internal.CollectionAbortedException
import kotlin.jvm.internal.Ref

// Stores the first value matching the predicate and stops the collection
class FirstOrNullCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val holder: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            holder.element = value
            // Throwing stops the upstream flow at the first match. With no match, holder stays
            // unchanged.
            throw CollectionAbortedException(this)
        }
    }
}
