/*
 * Exception with a message and an optional cause; the create factory allows a null message and
 * always sets no cause.
 */
package pl.valvotra.domain.exceptions.categorized.http

class Http508LoopDetectedError(
    override val message: String?,
    override val cause: Throwable?
) : Exception(message, cause) {
    companion object {
        fun create(message: String?): Http508LoopDetectedError {
            return Http508LoopDetectedError(message, null)
        }
    }
}
