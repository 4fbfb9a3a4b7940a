/*
 * Compares values by their own compareTo; reversed() returns ReverseOrder, which swaps the
 * arguments.
 */
package util.order

import java.util.Comparator

object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrder
}
