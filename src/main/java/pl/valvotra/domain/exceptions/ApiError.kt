/*
 * Maps a failure from a network call to one of a few error categories. toApiError picks a branch
 * by the throwable's type, sends composite and HTTP cases through fromHttpStatusCode, and falls
 * back to CONNECTION_ERROR for anything it does not recognise.
 */
package pl.valvotra.domain.exceptions

import io.reactivex.exceptions.CompositeException
import retrofit2.HttpException

enum class ApiError {
    CONNECTION_ERROR,
    SERVER_ERROR,
    UPDATE_ERROR,
    TECHNICAL_BREAK_ERROR;

    companion object {
        private const val SERVER_ERROR_CODE = 500

        /**
         * A MagentoError whose list is empty, or has no INTERNAL_SERVER_ERROR entry, yields
         * CONNECTION_ERROR.
         */
        fun toApiError(throwable: Throwable): ApiError =
            when (throwable) {
                is CompositeException -> fromCompositeException(throwable)
                is HttpException -> {
                    fromHttpStatusCode(throwable.code())
                }
                is MagentoError -> {
                    val codes: List<MagentoErrorCode> =
                        throwable.errors.map { (code, _, _) -> code }
                    if (MagentoErrorCode.INTERNAL_SERVER_ERROR in codes) {
                        SERVER_ERROR
                    } else {
                        CONNECTION_ERROR
                    }
                }
                else -> {
                    CONNECTION_ERROR
                }
            }

        /**
         * Only the first HttpException among the wrapped exceptions is used; with none, the result
         * is CONNECTION_ERROR.
         */
        fun fromCompositeException(error: CompositeException): ApiError {
            return error.exceptions
                .filterIsInstance<HttpException>()
                .firstOrNull()?.let { fromHttpStatusCode(it.code()) } ?: CONNECTION_ERROR
        }

        /**
         * Any code of 500 or above is SERVER_ERROR, e.g. 503; 404 gives CONNECTION_ERROR.
         */
        fun fromHttpStatusCode(httpErrorCode: Int) = if (httpErrorCode >= SERVER_ERROR_CODE) {
            SERVER_ERROR
        } else {
            CONNECTION_ERROR
        }
    }
}
