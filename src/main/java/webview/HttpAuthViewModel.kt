/*
 * Keeps a cancel-dialog flag in a public state flow and forwards HTTP auth requests to the
 * injected handler. Show and Hide only flip that flag. An auth request passes on just its
 * onDefault action.
 */
package webview

import androidx.lifecycle.k1_2
import app.payment.webview.WebViewPaymentScreenState
import appinfo.AppInfoProvider
import auth.AdTracker
import kotlinx.coroutines.flow.MutableStateFlow

internal class HttpAuthViewModel(
    private val authRequestHandler: AdTracker,
    appInfoProvider: AppInfoProvider
) : k1_2() {

    /**
     * Exposed as a MutableStateFlow, so callers can also write to it directly, besides going
     * through handleIntent.
     */
    val state: MutableStateFlow<WebViewPaymentScreenState> =
        MutableStateFlow(WebViewPaymentScreenState(showCancelDialog = false))

    /**
     * Each branch replaces state.value with a copy, and only showCancelDialog ever changes.
     */
    fun handleIntent(intent: HttpAuthIntent) {
        when (intent) {
            HideCancelDialog -> state.value = state.value.copy(showCancelDialog = false)
            is OnReceivedHttpAuthRequest -> authRequestHandler.handleAuthRequest(intent.onDefault)
            ShowCancelDialog -> state.value = state.value.copy(showCancelDialog = true)
        }
    }
}
