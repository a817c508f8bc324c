/*
 * Drives a WebView's loading indicators and navigation for the internal browser screen. A page
 * start shows loadingBar and resets its progress, while a page finish or a load error hides both
 * bars and reveals the WebView. tel: and mailto: links go to an external app through the fragment,
 * and every other non-null URL is loaded again in the same view. SSL errors are logged and
 * cancelled, and HTTP auth is handed to the injected handler. Each binding access is null-safe, so
 * with a null binding the indicator calls do nothing.
 */
package pl.valvotra.mobile.ui.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.HttpAuthHandler
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.isVisible
import com.garlaro.core.ui.ext.visible
import pl.valvotra.mobile.databinding.FragmentInternalBrowserBinding
import timber.log.Timber

class CustomWebViewClient(
    val fragmentActivity: Fragment,
    val internalBrowserBinding: FragmentInternalBrowserBinding?,
    val authRequestHandler: WebViewClientAuthRequestHandler
) : WebViewClient() {

    private fun showContent() {
        internalBrowserBinding?.pageLoadingBar?.gone()
        internalBrowserBinding?.webView?.visible()
        hideProgress()
    }

    private fun hideProgress() {
        internalBrowserBinding?.loadingBar?.gone()
    }

    private val isProgressVisible: Boolean
        get() = internalBrowserBinding?.pageLoadingBar?.isVisible() ?: false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        showContent()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // loadingBar is shown only while pageLoadingBar is hidden, but its progress is reset to 0
        // on every page start.
        if (!isProgressVisible) {
            internalBrowserBinding?.loadingBar?.visible()
        }
        internalBrowserBinding?.loadingBar?.progress = 0
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        showContent()
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        // The handler chooses the answer, and calling onDefault falls back to the base
        // WebViewClient, which cancels the request.
        authRequestHandler.handleAuthRequest(view, handler, host, realm) {
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        error?.let { Timber.d(it.toString()) }
        handler?.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        url?.let {
            // The prefix checks are case-sensitive: "tel:123" opens an external app, while
            // "TEL:123" goes to loadUrl below.
            if (url.startsWith(TELEPHONE) || url.startsWith(MAIL_TO)) {
                try {
                    fragmentActivity.startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
                } catch (e: ActivityNotFoundException) {
                    Timber.d(e)
                }
                return true
            } else {
                view?.loadUrl(url)
                return true
            }
        }
        return false
    }

    companion object {
        private const val TELEPHONE = "tel:"
        private const val MAIL_TO = "mailto:"
    }
}
