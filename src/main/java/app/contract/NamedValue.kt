/*
 * Contract for an object that reports a string name and an untyped value.
 */
package app.contract

interface NamedValue {
    fun name(): String
    fun value(): Any
}
