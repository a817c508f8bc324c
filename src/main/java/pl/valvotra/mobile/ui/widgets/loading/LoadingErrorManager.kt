/*
 * Turns a Throwable into a LoadingError and shows it on a LoadingView. handleError is the entry
 * point: it pulls out an optional Magento message, classifies the error, and hands both down
 * through showError, dispatchError, forwardError and showErrorMessage. Only SERVER_ERROR reaches
 * setServerError; every other kind, and a missing error, ends in setConnectionError.
 */
package pl.valvotra.mobile.ui.widgets.loading

import com.garlaro.core.ui.utils.HtmlUtil
import pl.valvotra.domain.exceptions.ApiError
import pl.valvotra.domain.exceptions.MagentoError
import pl.valvotra.domain.exceptions.MagentoErrorCode

class LoadingErrorManager {
    companion object {
        /**
         * Classifies through ApiError first, then maps the result onto the LoadingError of the
         * same name.
         */
        fun toLoadingError(error: Throwable) = LoadingError.fromApiError(ApiError.toApiError(error))

        // Plain-text message of the first Magento error, only for internal server and bad user input errors
        fun extractMagentoMessage(throwable: Throwable) = when (throwable) {
            is MagentoError -> when {
                // An empty error list makes firstOrNull return null, which is not in the list, so
                // the result is null.
                throwable.errors.firstOrNull()?.first in listOf(MagentoErrorCode.INTERNAL_SERVER_ERROR, MagentoErrorCode.BAD_USER_INPUT) ->
                    throwable.errors.firstOrNull()?.second?.let { HtmlUtil.fromHtml(it).toString() }
                else -> null
            }
            else -> null
        }

        fun showErrorMessage(loadingError: LoadingError?, loadingView: LoadingView, errorMessage: String?) {
            when (loadingError) {
                LoadingError.SERVER_ERROR -> loadingView.setServerError(errorMessage)
                else -> showGenericError(loadingView, errorMessage)
            }
        }

        fun forwardError(loadingError: LoadingError?, loadingView: LoadingView, errorMessage: String?) =
            showErrorMessage(loadingError, loadingView, errorMessage)

        fun dispatchError(loadingError: LoadingError?, loadingView: LoadingView, errorMessage: String?) =
            when (loadingError) {
                // A null kind falls back to the connection error view, with the same message.
                null -> showGenericError(loadingView, errorMessage)
                else -> forwardError(loadingError, loadingView, errorMessage)
            }

        fun showError(loadingError: LoadingError?, loadingView: LoadingView, errorMessage: String?) =
            dispatchError(loadingError, loadingView, errorMessage)

        fun showGenericError(loadingView: LoadingView, errorMessage: String?) {
            loadingView.setConnectionError(errorMessage)
        }

        fun handleError(error: Throwable?, loadingView: LoadingView, loadingError: LoadingError? = null) {
            when {
                // An explicit kind overrides the throwable and drops any message; for example,
                // SERVER_ERROR ends in setServerError(null).
                loadingError != null -> forwardError(loadingError, loadingView, null)
                else -> when (error) {
                    // With neither an error nor a kind, the connection error shows without a
                    // message.
                    null -> showGenericError(loadingView, null)
                    else -> {
                        val message = extractMagentoMessage(error)
                        showError(toLoadingError(error), loadingView, message)
                    }
                }
            }
        }
    }
}
