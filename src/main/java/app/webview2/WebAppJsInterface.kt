/*
 * Exposes methods to page JavaScript that turn page requests into WebViewEvents passed to the
 * callback: deeplinks, a token refresh message, and decisions on which URLs the app handles
 * instead of the WebView. Each call is logged before anything else. Android calls these methods on
 * a WebView background thread, not the main thread, so the callback runs there too.
 */
package app.webview2

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import app.webview.OpenClickableLink
import app.webview.OpenComponentIntent
import app.webview.OpenDeeplink
import app.webview.RefreshToken
import app.webview.WebViewEvent
import deeplink.destinations.Deeplink
import jsbridge.JsInterfaceBase
import logging.Logger

class WebAppJsInterface(
    private val canOpenClickableUrlInApp: (String) -> Boolean,
    private val callback: (WebViewEvent) -> Unit
) : JsInterfaceBase() {

    @JavascriptInterface
    override fun deeplinkHandler(deeplink: String) {
        Logger.log(6, "JavaScriptInterface, deeplink: $deeplink", null)
        callback(OpenDeeplink(Deeplink(deeplink)))
    }

    @JavascriptInterface
    override fun postMessage(value: String) {
        Logger.log(6, "JavaScriptInterface, postMessage: $value", null)
        // Only the exact value refreshToken raises an event, and any other message is logged and
        // dropped.
        if (value == "refreshToken") callback(RefreshToken)
    }

    @JavascriptInterface
    override fun shouldOverrideUrlLoading(url: String): Boolean {
        Logger.log(6, "JavaScriptInterface, shouldOverrideUrlLoading: $url", null)
        // Evaluated for every URL before the branches, even when an earlier branch wins.
        val canOpenDeeplinkInApp = canOpenClickableUrlInApp(url)
        // Order matters: tel and mailto links go out as an external view intent, then pdfs open
        // externally, then in-app deeplinks, and returning false leaves loading to the WebView.
        return when {
            url.startsWith("tel:") || url.startsWith("mailto:") -> {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                }
                callback(OpenComponentIntent(intent, isExternal = true))
                true
            }

            // A pdf url is matched on its suffix or on its path, so a query string or fragment does not hide it.
            url.endsWith(".pdf") || Uri.parse(url).path?.endsWith(".pdf") == true -> {
                callback(OpenClickableLink(url, isExternal = true))
                true
            }

            canOpenDeeplinkInApp -> {
                callback(OpenDeeplink(Deeplink(url)))
                true
            }

            else -> false
        }
    }
}
