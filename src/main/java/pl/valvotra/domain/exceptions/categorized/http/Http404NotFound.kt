/*
 * Exception type carrying a message and an optional cause; create wraps a non-null message and
 * passes a null cause.
 */
package pl.valvotra.domain.exceptions.categorized.http

class Http404NotFound(
    override val message: String?,
    override val cause: Throwable?
) : Exception(message, cause) {

    companion object {
        fun create(message: String): Http404NotFound {
            return Http404NotFound(message, null)
        }
    }
}
