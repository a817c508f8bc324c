/*
 * Exception passing a nullable message and cause on to Exception.
 */
package pl.valvotra.domain.exceptions.categorized.magento

class MagentoInternalServerError(
    override val message: String?,
    override val cause: Throwable?
) : Exception(message, cause) {
    companion object {
        /**
         * Creates one without a cause, from the message alone.
         */
        fun create(message: String?): MagentoInternalServerError {
            return MagentoInternalServerError(message, null)
        }
    }
}
