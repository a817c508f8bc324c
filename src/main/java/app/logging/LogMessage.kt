/*
 * A message string with an int kind, usable as a lazy () -> String that returns it.
 */
package app.logging

class LogMessage(
    val message: String,
    val kind: Int,
) : () -> String {

    override fun invoke(): String {
        return message
    }
}
