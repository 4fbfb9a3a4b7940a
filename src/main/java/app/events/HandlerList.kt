package app.events

/** A node of a ring of nodes; a node alone is linked to itself. */
open class LinkedNode {
    var next: LinkedNode = this
        private set
    private var previous: LinkedNode = this

    /** Takes this node out of its ring. */
    fun remove() {
        // Unlinking a lone node leaves it linked to itself.
        previous.next = next
        next.previous = previous
        next = this
        previous = this
    }

    /**
     * Inserting before the head places the node at the ring's tail.
     */
    protected fun insertBefore(node: LinkedNode) {
        node.previous = previous
        node.next = this
        previous.next = node
        previous = node
    }
}

/** The handlers of one event: a ring whose head is this list. */
class HandlerList : LinkedNode() {
    /**
     * The head sits between the last and first handler, so addLast inserts before it.
     */
    fun addLast(node: LinkedNode) = insertBefore(node)
}
