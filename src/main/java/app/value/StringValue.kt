/*
 * Holds a single string as a SerialValue leaf.
 */
package app.value

data class StringValue(val value: String) : SerialValue() {
    override fun toString(): String = "String(value=$value)"
}
