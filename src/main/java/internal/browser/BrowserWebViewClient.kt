/*
 * Handles navigation and page events for an in-app WebView browser. It passes page state to the
 * Contract, sends events to the weakly held BrowserListener, and notifies the shared observable
 * when a hide URL is reached. shouldOverrideUrlLoading decides for each link whether the WebView
 * loads it, rejects it for its scheme, or hands it to launch for dial, message and outside apps,
 * with PDFs sent to an outside app or a document viewer. onPageFinished reports load and
 * navigation state, clears history once when clearHistoryPending is set, and injects scripts into
 * the page. openExternalUrl is used by both the error path and the navigation path to try apps
 * outside the WebView.
 */
package internal.browser

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import dependencies.BrowserListener
import details.DetailsSource
import events.EventFactory
import filters.FilterNode
import intents.launch
import java.lang.ref.WeakReference
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.serializer
import logging.logError
import logging.logMessage
import requests.toMap
import strings.normalize
import tracking.DelegateHolder
import tracking.JsonProvider
import utils.hashCodeString
import viewmodel.Contract
import views.findActivity
import webview2.BaseWebViewClient

/**
 * params supplies the 'hideOnUrls' JSON string and the 'browser_info' value read below.
 * listenerRef is a weak reference, so each event send is skipped once the listener has been
 * collected.
 */
class BrowserWebViewClient(
    val params: Map<String, Any>,
    val listenerRef: WeakReference<BrowserListener>?,
) : BaseWebViewClient(null) {

    var contract: Contract? by DelegateHolder()
    var observable: InternalBrowserObservable? by DelegateHolder(InternalBrowserObservable.instance as InternalBrowserObservable)
    /**
     * Matched against the whole URL string in shouldOverrideUrlLoading. A match is passed to
     * contract.onOpenUrl and kept out of the WebView.
     */
    val ignoredUrls = mutableListOf<String>()

    /**
     * When true, the next onPageFinished clears the WebView history and resets this flag, so the
     * wipe happens once, after that page has loaded.
     */
    var clearHistoryPending = false
    /**
     * Parsed again on every access from a JSON array of strings, e.g. ["/done","x"] gives [done,
     * x]. One leading slash is dropped from each entry so it can match a URL that has had its own
     * leading slash removed. A missing parameter or unparsable JSON gives an empty list, and the
     * parse failure is logged.
     */
    val hideOnUrls: List<String>
        get() = (params["hideOnUrls"] as String?)
            ?.let {
                try {
                    JsonProvider.json().decodeFromString(ArraySerializer(String.serializer()), it).toList()
                } catch (e: Throwable) {
                    params.logError(
                        "Failed to read 'hideOnUrls' parameter and parse as a list, exception: ${e.message}"
                    )
                    emptyList()
                }
            }.orEmpty().map { it.removePrefix("/") }

    /**
     * Only flags loading; the matching setLoading(false) comes at the end of onPageFinished.
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        contract?.setLoading(true)
    }

    override fun onReceivedError(
        webView: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String) {
        // Errors for URLs starting with http (which includes https) always reach contract.onError.
        // Any other scheme is first offered to an outside app, and an error is reported only when
        // that launch returns false.
        if (failingUrl.startsWith("http") || !openExternalUrl(webView, failingUrl)) {
            contract?.onError(failingUrl)
        }
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?
    ): Boolean {
        // detail may be null, in which case both fields print as null.
        val msg = "WebViewClient received render process gone: didCrash: ${detail?.didCrash()}, rendererPriorityAtExit: ${detail?.rendererPriorityAtExit()}"
        logMessage(msg)
        val event = EventFactory.create("internalBrowserRenderProcessFailed", msg)
        event.attachWebView(view)
        listenerRef?.get()?.onEvent(event)
        // Returning true tells the framework the renderer loss is handled, so the app process is
        // not killed; the event sent above carries the affected WebView.
        return true
    }

    override fun onPageFinished(webView: WebView, url: String?) {
        // When present, the value is placed verbatim on the right-hand side of a window property
        // assignment, so it must be a valid JavaScript expression such as a JSON object.
        val webViewInfo = params["browser_info"]?.let { it as String? }
        if (webViewInfo != null) {
            androidx.compose.runtime.b_2.p(webView, "window.__KlarnaInAppSDKWebViewInfo=$webViewInfo;")
        }
        contract?.onPageFinished(url)
        if (url != null) {
            contract?.onDomainChanged(
                host = Uri.parse(url).host.orEmpty(),
                isConnectionSecure = url.startsWith("https://")
            )
        }
        if (clearHistoryPending) {
            clearHistoryPending = false
            webView.clearHistory()
        }
        // Reported after any history clear, so canGoBack reflects the cleared history.
        contract?.onNavigationStateChanged(webView.canGoForward(), webView.canGoBack())
        contract?.setLoading(false)
        // The script replaces window.print with a call to a print object exposed on window. A
        // failure here is only logged, since the loading state has already been reported.
        try {
            androidx.compose.runtime.b_2.p(
                webView,
                "javascript:(function(){ window.print = function(){ window.KLARNA_PRINT.print();}})();"
            )
        } catch (e: Throwable) {
            logError(e.message ?: "Unknown Error")
        }
    }


    /**
     * Returns true when the WebView must not load the URL itself and false when it should. The
     * checks run in a fixed order: rejected schemes, then ignoredUrls, then hide-on matching, dial
     * and message links, file URLs, and finally http or outside-app handling.
     */
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        if (url != null) {
            val uri = Uri.parse(url)
            // The scheme goes through normalize before the comparison. https is not in the list,
            // and a URL with no scheme gives null, so both continue below.
            if (uri.scheme?.normalize() in listOf("http", "javascript", "content", "file", "data")) {
                val msg = "InternalBrowserViewModel shouldOverrideUrlLoading: URL \"$url\" is unsafe"
                logError(msg)
                val event = EventFactory.create("internalBrowserRejectedUnsecureUrl", msg)
                event.addParameter("url" to url)
                event.setPayload(
                    FilterNode(
                        webView?.url?.replace("file://", ""),
                        webView?.let { hashCodeString(it) },
                        webView?.findActivity()?.javaClass?.name,
                        DetailsSource.INTERNAL_BROWSER
                    )
                )
                listenerRef?.get()?.onEvent(event)
                // The rejected URL is still passed to contract.onOpenUrl, and returning true keeps
                // the WebView from loading it.
                contract?.onOpenUrl(url)
                return true
            } else if (ignoredUrls.contains(url)) {
                contract?.onOpenUrl(url)
                return true
            } else {
                // Matching is against the whole URL minus one leading slash, so a link "/done"
                // gives "done" and matches a hideOnUrls entry "/done". The observable is notified,
                // but navigation handling continues below.
                val urlPath = url.removePrefix("/")
                if (hideOnUrls.isNotEmpty() && hideOnUrls.contains(urlPath)) {
                    observable?.notifyObservers("hideOnUrl", urlPath)
                }
                // Protocol-relative links beginning with // get https: prepended.
                val finalUrl = if (url.startsWith("//")) "https:$url" else url
                if (listOf("tel:", "sms:", "smsto:", "mms:", "mmsto:").any { finalUrl.startsWith(it) }) {
                    // Dial and message links are handed to launch and its Boolean result is
                    // returned. With no WebView or context the result is false, and the WebView
                    // handles the link itself.
                    return webView?.context?.let {
                        launch(
                            it,
                            finalUrl,
                            null,
                            webView,
                            "internalBrowserAppNotFoundError",
                            "internalBrowserUriSyntaxError",
                            listenerRef?.get(),
                            null
                        )
                    } ?: false
                }
                // Anything starting with file returns false here, letting the WebView load it.
                if (finalUrl.startsWith("file")) return false
                // For non-http URLs, openExternalUrl runs here as a side effect. If it succeeds,
                // the whole condition is false and the method ends at the final return true.
                if (finalUrl.startsWith("http") || !openExternalUrl(webView, finalUrl)) {
                    // A PDF is first offered to an external app. If that fails, it opens in the
                    // Google Docs viewer inside the WebView. The viewer receives finalUrl.
                    return if (finalUrl.endsWith(".pdf") || Uri.parse(finalUrl).path?.endsWith(".pdf") == true) {
                        // launched is true only when launch returned true; a false result or a
                        // missing context both count as not launched.
                        val launched = webView?.context?.let {
                            launch(
                                it,
                                finalUrl,
                                null,
                                webView,
                                "separateFullscreenAppNotFoundError",
                                "separateFullscreenUriSyntaxError",
                                listenerRef?.get(),
                                null
                            )
                        } == true
                        if (!launched && webView != null) {
                            androidx.compose.runtime.b_2.D(
                                webView,
                                "https://docs.google.com/viewer?url=$finalUrl&noreload=true&embedded=true"
                            )
                        }
                        true
                    } else {
                        // Non-PDF http links, and non-http links that no app accepted, return
                        // false so the WebView loads them.
                        false
                    }
                }
            }
            // Reached only for non-http URLs that openExternalUrl launched, so the WebView stays
            // on its current page.
            return true
        }
        // A null URL is left to the WebView.
        return false
    }

    /**
     * Returns the Boolean from launch, or false when there is no WebView context. toLoadableUrl is
     * passed to launch as its link converter.
     */
    fun openExternalUrl(webView: WebView?, url: String): Boolean {
        // BankID links get their redirect target replaced by "null"
        val finalUrl = if (url.startsWith("bankid://") && url.contains("redirect=")) {
            url.replaceAfter("redirect=", "null")
        } else {
            url
        }
        return webView?.context?.let {
            launch(
                it,
                finalUrl,
                null,
                webView,
                "internalBrowserAppNotFoundError",
                "internalBrowserUriSyntaxError",
                listenerRef?.get(),
                { link: String -> toLoadableUrl(link) }
            )
        } ?: false
    }

    /**
     * Uses the same // to https: rule as shouldOverrideUrlLoading, but only the end of the full
     * string is checked for .pdf here. A PDF link followed by a query string is therefore returned
     * unchanged, while a matching link is wrapped unencoded in the viewer URL.
     */
    fun toLoadableUrl(url: String): String {
        val fullUrl = if (url.startsWith("//")) "https:$url" else url
        if (fullUrl.endsWith(".pdf")) {
            return "https://docs.google.com/viewer?url=$fullUrl&noreload=true&embedded=true"
        }
        return fullUrl
    }

    /**
     * Delegates to the String overload so both entry points share one rule set. A null request
     * becomes a null URL and returns false.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean =
        shouldOverrideUrlLoading(view, request?.url?.toString())

    /**
     * Unlike the older overload, this one does not touch the Contract. It calls super first, then
     * sends an event with the error code, description and the request mapped by toMap.
     */
    override fun onReceivedError(
        webView: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(webView, request, error)
        val event = EventFactory.create(
            "internalBrowserReceivedError",
            "WebViewClient received an error: code: ${error?.errorCode}, description: ${error?.description}"
        )
        event.attachWebView(webView)
        event.setPayload(request.toMap())
        listenerRef?.get()?.onEvent(event)
    }

}
