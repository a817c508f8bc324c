/*
 * Serves popup windows by building a fresh WebView for the transport the page's request supplies,
 * wiring it with the same bridge setup, and hands file chooser requests to an optional callback.
 * Every popup from one chrome client shares that client's single bridge client. Each popup gets
 * its own chrome client, which can in turn open further popups.
 */
package app.webview2

import android.content.Context
import android.net.Uri
import android.os.Message
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.webview.WebViewEvent
import chrome.WebChromeClientBase
import jscontext.JsContext
import shared.setupBridge
import webstate.WebViewState

class PopupAwareChromeClient(
    private val context: Context,
    private val webViewState: WebViewState,
    private val userAgentAppName: String,
    private val callback: (WebViewEvent) -> Unit,
    private val fileChooserCallback: ((ValueCallback<Array<Uri>>?) -> Boolean)?
) : WebChromeClientBase() {
    private val popupClient = WebViewBridgeClient(this)

    override var currentWebViewState: WebViewState = webViewState

    override fun onCreateWindow(
        view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?
    ): Boolean {
        // If the message is missing or its obj is not a transport, no popup WebView is created,
        // but the method still returns true.
        val transport = resultMsg?.obj as? WebView.WebViewTransport
        transport?.webView = WebView(JsContext(context))

        transport?.webView?.run {
            // The popup gets its own chrome client built from the original state, without a file chooser.
            setupBridge(
                client = popupClient,
                chromeClient = PopupAwareChromeClient(
                    context = this@PopupAwareChromeClient.context,
                    webViewState = webViewState,
                    userAgentAppName = userAgentAppName,
                    callback = callback,
                    fileChooserCallback = null
                ),
                userAgentAppName = userAgentAppName,
                null,
                sslPublicKeys = emptyMap(),
                areConsoleLogsEnabled = true
            )
        }

        // Sending the message is what hands the new WebView back to the page that asked for the
        // window.
        resultMsg?.sendToTarget()
        return true
    }

    /**
     * Without a callback this returns false, reporting the chooser request as not handled.
     */
    override fun onShowFileChooser(
        webView: WebView, callback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean = fileChooserCallback?.invoke(callback) ?: false
}
