/*
 * Answers every HTTP auth request by running onDefault, ignoring the view, handler, host and
 * realm.
 */
package pl.valvotra.mobile.ui.web

import android.webkit.HttpAuthHandler
import android.webkit.WebView

/**
 * Default implementation
 */
class WebViewClientAuthRequestHandlerImpl : WebViewClientAuthRequestHandler {

    override fun handleAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?, onDefault: () -> Unit) = onDefault()
}
