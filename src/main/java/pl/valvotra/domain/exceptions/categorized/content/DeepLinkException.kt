/*
 * Exception that requires a non-null message and takes an optional cause.
 */
package pl.valvotra.domain.exceptions.categorized.content

class DeepLinkException(
    override val message: String,
    override val cause: Throwable?
) : Exception(message, cause)
