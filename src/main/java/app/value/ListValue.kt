/*
 * Holds a mutable, ordered ArrayList of nested SerialValue nodes.
 */
package app.value

data class ListValue(val value: ArrayList<SerialValue>) : SerialValue() {
    override fun toString(): String = "List(value=$value)"
}
