package pl.valvotra.domain.exceptions.categorized.http

class HttpError(
    override val message: String?,
    override val cause: Throwable?
) : Exception(message, cause) {
    companion object {
        /**
         * Unlike its siblings, this factory keeps the cause it is given.
         */
        fun create(message: String, cause: Throwable?): HttpError {
            return HttpError(message, cause)
        }
    }
}
