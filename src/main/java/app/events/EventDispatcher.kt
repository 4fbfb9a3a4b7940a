package app.events

import io.ktor.events.EventDefinition

import io.ktor.util.collections.CopyOnWriteHashMap

import kotlinx.coroutines.DisposableHandle

class EventDispatcher {
    val handlers = CopyOnWriteHashMap<EventDefinition<*>, HandlerList>()

    // Calls every registered handler; the first failure is rethrown once all of them ran,
    // later failures are attached to it as suppressed exceptions.
    fun <T> raise(definition: EventDefinition<T>, value: T) {
        // Null when nothing is registered for this definition; then nothing runs and nothing is
        // thrown.
        val head: LinkedNode? = handlers[definition]
        var exception: Throwable? = null
        if (head != null) {
            var node = head.next
            // The walk starts after head and stops on returning to it, so head itself is never
            // handled and the loop ends only when the list closes back on head.
            while (node != head) {
                // Only HandlerNode entries are invoked; other node types are passed over.
                if (node is HandlerNode) {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        (node.handler as (T) -> Unit)(value)
                    } catch (e: Throwable) {
                        val first = exception
                        if (first != null) {
                            first.addSuppressed(e)
                        } else {
                            exception = e
                        }
                    }
                }
                node = node.next
            }
        }
        exception?.let { throw it }
    }

    /** Calls handler on every raise of definition, until the returned handle is disposed. */
    fun <T> subscribe(definition: EventDefinition<T>, handler: (T) -> Unit): DisposableHandle {
        @Suppress("UNCHECKED_CAST")
        val node = HandlerNode(handler as (Any?) -> Unit)
        handlers.computeIfAbsent(definition) { HandlerList() }.addLast(node)
        return node
    }

    /** Stops calling handler on raises of definition. */
    fun <T> unsubscribe(definition: EventDefinition<T>, handler: (T) -> Unit) {
        val head = handlers[definition] ?: return
        var node = head.next
        while (node != head) {
            val next = node.next
            if (node is HandlerNode && node.handler == handler) node.remove()
            node = next
        }
    }

    class HandlerNode(val handler: (Any?) -> Unit) : LinkedNode(), DisposableHandle {
        override fun dispose() {
            remove()
        }
    }
}
