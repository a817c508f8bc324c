/*
 * Exception type holding a message and an optional cause; the create factory accepts a null
 * message as well and always leaves the cause null.
 */
package pl.valvotra.domain.exceptions.categorized.http

class Http505HttpVersionNotSupportedError(
    override val message: String?,
    override val cause: Throwable?
) : Exception(message, cause) {
    companion object {
        fun create(message: String?): Http505HttpVersionNotSupportedError {
            return Http505HttpVersionNotSupportedError(message, null)
        }
    }
}
