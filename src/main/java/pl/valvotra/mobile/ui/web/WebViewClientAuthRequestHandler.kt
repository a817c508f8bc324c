/*
 * Lets the app decide how WebView HTTP auth requests are answered, with onDefault as the fallback.
 */
package pl.valvotra.mobile.ui.web

import android.webkit.HttpAuthHandler
import android.webkit.WebView

interface WebViewClientAuthRequestHandler {
    fun handleAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?, onDefault: () -> Unit)
}
