package app.events

import ae.h_2

import g7.b_2

import wd.s0_2

class EventDispatcher {
    val handlers = mc.a_2<b_2, h_2>()

    // Calls every registered handler; the first failure is rethrown once all of them ran,
    // later failures are attached to it as suppressed exceptions.
    fun raise(definition: b_2) {
        // Null when nothing is registered for this definition; then nothing runs and nothing is
        // thrown.
        val head: ae.j_2? = handlers.a(definition) as h_2?
        var exception: Throwable? = null
        if (head != null) {
            var node = head.i() as ae.j_2
            // The walk starts after head and stops on returning to it, so head itself is never
            // handled and the loop ends only when the list closes back on head.
            while (node != head) {
                // Only HandlerNode entries are invoked; other node types are passed over.
                if (node is HandlerNode) {
                    try {
                        // a registration carries no handler, so casting it to a handler fails
                        throw NullPointerException(
                            "null cannot be cast to non-null type kotlin.Function1<T of io.ktor.events.Events.raise\$lambda\$2, kotlin.Unit>{ io.ktor.events.EventsKt.EventHandler<T of io.ktor.events.Events.raise\$lambda\$2> }"
                        )
                    } catch (e: Throwable) {
                        val first = exception
                        if (first != null) {
                            first.addSuppressed(e)
                        } else {
                            exception = e
                        }
                    }
                }
                node = node.j()
            }
        }
        exception?.let { throw it }
    }

    class HandlerNode : ae.j_2(), s0_2 {
        override fun f() {
            m()
        }
    }
}
