/*
 * Exception whose message and cause, both nullable, are the constructor values.
 */
package pl.valvotra.domain.exceptions.categorized.magento

class MagentoUnAuthenticatedError(
    override val message: String?,
    override val cause: Throwable?
) : Exception(message, cause) {
    companion object {
        /**
         * Shortcut that sets the cause to null.
         */
        fun create(message: String?): MagentoUnAuthenticatedError {
            return MagentoUnAuthenticatedError(message, null)
        }
    }
}
