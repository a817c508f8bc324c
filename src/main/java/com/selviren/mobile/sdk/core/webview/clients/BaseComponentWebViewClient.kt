package com.selviren.mobile.sdk.core.webview.clients

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.selviren.mobile.sdk.core.CommonSDKController
import com.selviren.mobile.sdk.core.analytics.Analytics
import com.selviren.mobile.sdk.core.analytics.model.AnalyticsEvent
import com.selviren.mobile.sdk.core.analytics.model.payload.WebViewPayload
import com.selviren.mobile.sdk.core.di.analyticsEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.util.WeakReferenceDelegate
import com.selviren.mobile.sdk.core.util.platform.UriUtils
import com.selviren.mobile.sdk.core.util.platform.findActivity
import com.selviren.mobile.sdk.core.util.platform.openExternalUri

/**
 * A base class for WebViewClients whose hosted components can support fullscreen.
 */
@Suppress("LeakingThis")
internal abstract class BaseComponentWebViewClient(
    commonSDKController: CommonSDKController,
    context: Context
) : CardScanningWebViewClient(commonSDKController, context) {

    private val controllerDelegate = WeakReferenceDelegate<CommonSDKController>(commonSDKController)

    val commonSDKController: CommonSDKController? by controllerDelegate

    /**
     * If a url is sent that can't be loaded in a web view this function will handle the case properly.
     * The function will first check if the url is safe to load externally.
     * Then it will try to load the url directly in another app.
     * If the user do not have the correct app installed to handle the url, the sandbox browser is tried.
     * @param url Url that can't be loaded by a web view.
     * @return True if the Url was overridden, false otherwise.
     */
    fun handleFullscreenUrl(webView: WebView?, url: String?): Boolean {
        // A null url passes this check. It then skips both open attempts and ends in the failure
        // analytics path below.
        val isUrlSafe = url == null || UriUtils.isUrlSafe(url)
        if (!isUrlSafe) {
            val message =
                "BaseComponentWebViewClient.handleOtherUrlSchema(): URL \"$url\" is unsafe"
            logError(message)
            val builder = AnalyticsEvent.builder("movingFullscreenRejectedUnsecureUrl", message)
            builder.addParam(Pair("url", url))
            // The web view type is looked up only when both the web view and the controller's
            // dismiss service can resolve a wrapper. Otherwise the payload is built with a null
            // type.
            val webViewType = webView?.let { commonSDKController?.dismissService?.getWebViewWrapper(it) }?.role?.webViewType
            builder.withPayload(WebViewPayload.getPayloadFromWebView(webView, webViewType))
            sendAnalyticsEvent(builder)
            // Unsafe urls are rejected before any external app or browser is tried.
            return false
        }
        // The order is fixed: an external app first, then the sandbox browser. The sandbox browser
        // is reached only if no app opened the url.
        url?.let {
            if (openExternalUri(
                    context,
                    this,
                    it,
                    null,
                    webView,
                    "externalActivityNotFound",
                    "fullscreenLoadUriSyntaxException",
                    null
                )
            ) {
                // Error event names are passed in, so failures from this path are reported under
                // fullscreen-specific names.
                return true
            } else {
                // try to open the url in the sandbox browser
                webView?.let { safeWebView ->
                    (safeWebView.findActivity())?.let { activity ->
                        if (sandboxBrowserController?.openUrl(
                                activity,
                                it,
                                true
                            ) == true
                        ) {
                            // The sandbox browser needs an Activity found from the web view.
                            // Without a web view or activity this step is skipped.
                            return true
                        }
                    }
                }
            }
        }

        // This is reached when neither an app nor the sandbox browser opened the url, or when the
        // url is null.
        val differentAppExistsMessage =
            "Failed to resolve $url when overriding fullscreen url loading"
        sendAnalyticsEvent(
            AnalyticsEvent.builder("failedToResolveFullscreenUrl", differentAppExistsMessage)
        )
        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Page events are sent only while the controller is still reachable through the weak
        // reference.
        commonSDKController?.apply {
            sendAnalyticsEvent(
                analyticsEvent(Analytics.Event.NEW_PAGE_WILL_LOAD)
                    .withWebView(view!!)
            )
            // The dismiss service is told after the analytics event for the same page.
            dismissService.handlePageFinished(view)
        }
    }
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        debugManager
        return super.shouldInterceptRequest(view, request)
    }


}
