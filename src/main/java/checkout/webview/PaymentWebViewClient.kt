/*
 * Routes a payment web view's page loads. Links starting with tel: or mailto: are sent out as view
 * intents. A URL that matches the configured success or error pattern, or equals the return URL,
 * fires the matching callback. Other URLs are reloaded into the same view with the request's
 * headers. HTTP auth challenges are wrapped in an event and passed to onEvent rather than answered
 * here.
 */
package checkout.webview

import android.content.Intent
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView

import payment.PaymentWebViewConfig
import webclient.BaseWebViewClient
import webview.OnReceivedHttpAuthRequest
import webview.WebViewEvent

class PaymentWebViewClient(
    private val onIntentLaunch: (Intent) -> Unit,
    private val callbackUrls: PaymentWebViewConfig,
    private val onFinishUrl: () -> Unit,
    private val onErrorUrl: () -> Unit,
    private val onEvent: (WebViewEvent) -> Unit,
) : BaseWebViewClient() {

    override fun onReceivedHttpAuthRequest(
        view: WebView?,
        handler: HttpAuthHandler?,
        host: String?,
        realm: String?
    ) {
        // The lambda lets whoever gets the event fall back to the base class's default auth
        // handling later, since this method does not touch the handler itself.
        OnReceivedHttpAuthRequest(
            view, handler, host, realm, { super.onReceivedHttpAuthRequest(view, handler, host, realm) }
        ).also(onEvent)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        request?.url?.toString()?.let { url ->

            /**
             * Handle phone calls and mail intent clicks
             **/
            if (url.startsWith("tel:") || url.startsWith("mailto:")) {
                onIntentLaunch(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
                return true
            }

            // The success pattern is tested first, so a URL matching both patterns counts as
            // success. Patterns are compiled on each call and must match the whole URL. The
            // callback branches return false, so the web view still loads the matched URL after
            // the callback runs.
            return when {
                callbackUrls.successUrlPattern.toRegex().matches(url) -> {
                    onFinishUrl()
                    false
                }

                callbackUrls.errorUrlPattern.toRegex().matches(url) -> {
                    onErrorUrl()
                    false
                }

                url == callbackUrls.returnUrl -> {
                    onFinishUrl()
                    false
                }

                else -> view?.loadUrl(url, request.requestHeaders)?.let { true } ?: false
            }
        }

        // Reached only when the request or its URL is null; false leaves loading to the web view.
        return false
    }
}
