/*
 * A deferred log call: kind 0 goes to the wrapped logger's debug, and any other kind goes to
 * trace.
 */
package app.logging

class LogTask(
    val logger: DispatchingLogger,
    private val message: () -> String,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        if (kind == 0) {
            logger.logger.debug(message)
        } else {
            logger.logger.trace(message)
        }
    }
}
