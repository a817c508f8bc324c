package webview2

import android.net.Uri
import android.util.Patterns
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import extensions.hashCodeString
import hg.ComponentHost
import id.WebViewEventType
import kd.KdConfig
import ld.FilterNode
import logging.log
import logging.logDebug
import mk.ExternalAppLauncher
import tracking.GetPaymentStatusContinuation
import rg.WebViewStateController
import util.findActivity
import util.toLogEntry

class FullscreenWebViewClient(
    controller: ComponentHost?,
    webViewStateController: WebViewStateController
) : ComponentWebViewClient(controller) {
    private val webViewStateDelegate: GetPaymentStatusContinuation<WebViewStateController?>

    init {
        webViewStateDelegate = GetPaymentStatusContinuation(webViewStateController)
    }

    private val webViewStateController: WebViewStateController? by webViewStateDelegate

    /**
     * Called when the WebView is requested to load a URL. The method launches the URL in a browser or an external app if necessary.
     *
     * @param view      The WebView that is loading the URL
     * @param request   The object requesting the URL
     * @return [Boolean] decided by [handleUrl].
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request makes this the string "null", which has no http prefix and goes down the
        // non-web branch to be logged and parsed.
        val url = request?.url.toString()
        return handleUrl(view, url)
    }

    /**
     * Called when the WebView is requested to load the URL.
     *
     * @param view      The WebView that is loading the URL
     * @param url       The URL to be loaded
     * @return [Boolean] decided by [handleUrl].
     */
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleUrl(view, url)
    }

    /**
     *  Determines if a WebView can change/load the url
     *
     * @param view      The WebView that is loading the URL
     * @param url       The URL to be loaded
     * @return `true` to keep the WebView from loading the url
     *         `false` to let the WebView load the url
     */
    private fun handleUrl(view: WebView?, url: String?): Boolean {
        // Web URLs go to the sandboxed browser and the WebView is kept from loading them; a launch
        // failure or throw lets the WebView load the URL itself.
        if (url != null && (url.startsWith("http://") || url.startsWith("https://")) && Patterns.WEB_URL.matcher(url).matches()) {
            // An http(s) URL that fails WEB_URL does not take this branch; it is reported and its
            // scheme handled below.
            try {
                val activity = controller()?.host?.activity() ?: return false
                val browserLauncher = controller()?.browserLauncher() ?: return false
                if (!browserLauncher.openSandboxedBrowser(activity, url, false, true, null)) {
                    return false
                }
            } catch (exception: Throwable) {
                val exceptionMessage = "Failed to load custom tabs intent for url $url, exception: $exception"
                log(
                    exceptionMessage,
                    null,
                    6,
                    this
                )
                return false
            }
        } else {
            if (url != null && url.contains("file://")) {
                return false
            }

            val message1 = "failedToVerifyUrlForInternalBrowser"
            val message2 = "Failed to verify the provided url that was loaded in PaymentsWebView with Patterns.WEB_URL.matcher()"
            // The verification event is sent for every URL not handled above, including a null one,
            // which is reported as "not-available".
            controller()?.let { controller ->
                controller.sink?.let { sink ->
                    val msg = KdConfig.createEvent(message1, message2)
                    msg.putParams(mapOf("url" to (url ?: "not-available")))
                    sink.logEvent(msg)
                }
            }

            if (url == null) return false
            val parsedUrl = Uri.parse(url)
            // The scheme is lowercased so "JavaScript:" or "DATA:" still match the blocked list.
            val scheme = parsedUrl.scheme?.toLowerCase()

            if (listOf("http", "javascript", "content", "file", "data").contains(scheme)) {
                val message = "BaseComponentWebViewClient.handleOtherUrlSchema(): URL \"$url\" is unsafe"
                log(message, null, 6, this)
                controller()?.let { controller ->
                    controller.sink?.let { sink ->
                        val msg = KdConfig.createEvent("movingFullscreenRejectedUnsecureUrl", message)
                        msg.putParam("url" to url)
                        val details = webViewStateController?.let { stateController ->
                            view?.let { stateController.wrapperFor(it) }
                        }?.session?.details()
                        msg.setWebViewInfo(FilterNode(
                            view?.url?.replace("file://", ""),
                            view?.hashCodeString(),
                            view?.findActivity()?.javaClass?.name,
                            details
                        ))
                        sink.logEvent(msg)
                    }
                }
                return true
            }

            // Order matters: an external app is tried first, then the sandboxed browser; only if
            // both fail does the WebView load the URL itself.
            controller()?.host?.context()?.let { context ->
                if (ExternalAppLauncher.openExternalApp(
                        context = context,
                        url = url,
                        onFailure = null,
                        webView = view,
                        errorMessageIdLog = "externalActivityNotFound",
                        errorMessageIdUser = "fullscreenLoadUriSyntaxException",
                        errorTarget = controller()?.errorTarget,
                        webMessage = null,
                    )
                ) {
                    return true
                }
            }

            view?.findActivity()?.let { fullscreenWebViewActivity ->
                if (controller()?.browserLauncher()?.openSandboxedBrowser(fullscreenWebViewActivity, url, false, true, null) == true) {
                    return true
                }
            }

            controller()?.let { controller ->
                controller.sink?.let { sink ->
                    val errorMessage = "Failed to resolve $url when overriding fullscreen url loading"
                    val msg = KdConfig.createEvent("failedToResolveFullscreenUrl", errorMessage)
                    sink.logEvent(msg)
                }
            }
            return false
        }
        // Reached only after the sandboxed browser accepted an http(s) URL, so the WebView must
        // not load it as well.
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Nothing here runs without a state controller; with one, a null view throws.
        webViewStateController?.let { webViewStateController ->
            view!!
            webViewStateController.controller()?.sink?.let {
                val msg = WebViewEventType.NEW_PAGE_WILL_LOAD.toLogEntry()
                msg.setWebView(view)
                it.logEvent(msg)
            }

            // A missing url counts as valid; otherwise its scheme has to be file, http or https
            val isValidUrl = view.url?.let {
                try {
                    val uri = Uri.parse(it)
                    uri.scheme?.let { scheme ->
                        listOf("file", "http", "https").contains(scheme)
                    } ?: false
                } catch (e: Throwable) {
                    listOf("file", "http", "https").any { scheme -> it.startsWith(scheme) }
                }
            } ?: true

            if (!isValidUrl) {
                webViewStateController.controller()?.sink?.let {
                    val msg = WebViewEventType.NEW_PAGE_WILL_LOAD_REJECTED.toLogEntry()
                    msg.setWebView(view)
                    it.logEvent(msg)
                }
                log("Failed to load new page in webView with URL: ${view.url}. Error: URL scheme is invalid", null, 6, webViewStateController)
            } else {
                // Hooks, clients, listeners and settings are only re-applied when a wrapper is
                // registered for this view; otherwise the page stays without them and a failure
                // event is logged.
                val wrapper = webViewStateController.wrapperFor(view)
                if (wrapper == null) {
                    log("Wrapper hasn't been registered, can't update hooks.", null, 6, webViewStateController)
                    webViewStateController.controller()?.sink?.let {
                        val msg = KdConfig.createEvent("newPageWillLoadFailed", "Wrapper hasn't been registered, can't update hooks.")
                        msg.setWebView(view)
                        it.logEvent(msg)
                    }
                } else {
                    webViewStateController.controller()?.sink?.let {
                        val msg = WebViewEventType.NEW_PAGE_WILL_LOAD_IN_WEB_VIEW.toLogEntry()
                        msg.setWebView(view)
                        it.logEvent(msg)
                    }
                    wrapper.prepareHooks()
                    wrapper.setupClients()
                    wrapper.setupListeners()
                    wrapper.setupSettings()
                    logDebug(webViewStateController, "New page is set up and loaded in webView with URL: ${view.url}")
                }
            }
        }
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        val paymentViewState = controller()?.viewState()?.value

        return super.shouldInterceptRequest(view, request)
    }
}
