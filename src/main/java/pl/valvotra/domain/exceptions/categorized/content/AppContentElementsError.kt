/*
 * Exception with a nullable message and a nullable cause.
 */
package pl.valvotra.domain.exceptions.categorized.content

class AppContentElementsError(
    override val message: String?,
    override val cause: Throwable?
) : Exception(message, cause) {
    companion object {
        /**
         * Factory for the message-only case, leaving cause null.
         */
        fun create(message: String?) = AppContentElementsError(message, null)
    }
}
