/*
 * Circular doubly linked ring of key nodes around a sentinel head, with a map from each key to its
 * node kept alongside.
 */
package multimap

internal class LinkedMultimap<K: Any, V: Any> {
    val head = Node<K, V>(null)
    val keyToNodes = HashMap<K, Node<K, V>>()

    override fun toString(): String {
        return buildString {
            append("LinkedMultimap( ")
            var node = head.next
            // Walks the ring once and stops on reaching head again. For example, key a with two
            // values and key b with none print LinkedMultimap( {a:2}, {b:0} ).
            while (node !== head) {
                append('{')
                append(node.key)
                append(':')
                append(node.values?.size ?: 0)
                append('}')
                node = node.next
                if (node !== head) {
                    append(", ")
                }
            }
            append(" )")
        }
    }

    class Node<K: Any, V: Any>(val key: K?) {
        var values: ArrayList<V>? = null
        /**
         * A new node links to itself, so a ring holding only the head is empty.
         */
        var prev: Node<K, V> = this
        var next: Node<K, V> = this
    }
}
