package com.selviren.mobile.sdk.core.webview.clients.payments

import android.annotation.TargetApi
import android.os.Build
import android.util.Patterns
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.selviren.mobile.sdk.bridge.PaymentViewAbstraction
import com.selviren.mobile.sdk.core.CommonSDKController
import com.selviren.mobile.sdk.core.analytics.model.AnalyticsEvent
import com.selviren.mobile.sdk.core.di.sendAnalyticsEvent
import com.selviren.mobile.sdk.core.log.logError
import com.selviren.mobile.sdk.core.util.platform.findHostActivity
import com.selviren.mobile.sdk.core.webview.clients.BaseComponentWebViewClient

/**
 * A class for overriding url loading in the payment view.
 * @property paymentView The payment view using the client.
 */
internal class PaymentsWebViewClient(
    commonSDKController: CommonSDKController,
    private val paymentView: PaymentViewAbstraction
) : BaseComponentWebViewClient(commonSDKController, paymentView.context) {

    /**
     * A function for handling if a url should be external or not called from the web view.
     * @param webView The webview that fired the event.
     * @param request The default request information.
     * @return boolean If the url was handled or not.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(
        webView: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // A null request or url becomes a null string, which handlePaymentUrl treats as a non-web,
        // non-file url.
        val url = request?.url?.toString()
        return handlePaymentUrl(webView, url)
    }

    /**
     * Overriding the former method that receives the url as a string.
     * @param webView The web view that fired the event.
     * @param url The url that is to be handled.
     * @return boolean If the url was handled or not.
     */
    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        return handlePaymentUrl(webView, url)
    }

    /**
     * Function for handling a url.
     * If the url is https or http:
     * It will verify the url format and if it's correct. Then it will try to open the url in the sandbox browser.
     * If the url is file:
     * Then it will not be handled.
     * Otherwise it will be handled as another url scheme.
     *
     * @param url The url that is to be handled.
     * @return boolean If the url was handled or not.
     */
    private fun handlePaymentUrl(webView: WebView?, url: String?): Boolean {
        // A web url that fails this pattern is not opened here; it is reported and handed to the
        // fullscreen handler below.
        if ((url?.startsWith("http://") == true || url?.startsWith("https://") == true) && Patterns.WEB_URL.matcher(url).matches()) {
            try {
                // If no host activity is found, or the browser declines, this returns false
                // and the web view keeps the navigation.
                paymentView.findHostActivity()?.let { activity ->
                    if (sandboxBrowserController?.openUrl(activity, url, true) == true) {
                        return true
                    }
                }
            } catch (e: Throwable) {
                // Any throwable while opening is logged and makes the web view handle the url.
                logError("Failed to load custom tabs intent for url $url, exception: ${e.message}")
                return false
            }
        } else if (url?.startsWith("file://") != true) {
            // Urls that are not verified web urls nor file urls, including null, are reported
            // before being handed to the fullscreen handler.
            val builder = AnalyticsEvent.builder(
                "failedToVerifyUrlForInternalBrowser",
                "Failed to verify the provided url that was loaded in PaymentsWebView with Patterns.WEB_URL.matcher()"
            ).withPaymentView(paymentView)
            // A null url is recorded as "not-available" so the param is always present.
            builder.addParams(mapOf(Pair("url", url ?: "not-available")))
            sendAnalyticsEvent(builder)
            // The fullscreen handler decides the result, including rejecting unsafe urls.
            return handleFullscreenUrl(webView, url)
        }
        return false
    }
}
