/*
 * Holds a map from string keys to nested SerialValue nodes.
 */
package app.value

data class DictValue(
    val value: Map<String, SerialValue>
) : SerialValue() {
    override fun toString(): String = "Dict(value=$value)"
}
