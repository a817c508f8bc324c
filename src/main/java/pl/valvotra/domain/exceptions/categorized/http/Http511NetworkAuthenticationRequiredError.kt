/*
 * Exception type holding a message and an optional cause; its create factory accepts a message
 * that may be null and always leaves the cause null.
 */
package pl.valvotra.domain.exceptions.categorized.http

class Http511NetworkAuthenticationRequiredError(
    override val message: String?,
    override val cause: Throwable?
) : Exception(message, cause) {
    companion object {
        fun create(message: String?): Http511NetworkAuthenticationRequiredError {
            return Http511NetworkAuthenticationRequiredError(message, null)
        }
    }
}
