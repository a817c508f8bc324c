package webview2

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.cart.ui2.CartSupport
import mk.ExternalAppLauncher
import rd.ComponentController
import rg.WebViewWrapper

class SeparateFullscreenWebViewClient(
    controller: ComponentController?,
    private val wrapper: WebViewWrapper
) : ComponentWebViewClient(controller) {
    /**
     * Called when the WebView is requested to load a URL. PDF files and non-http URLs are handed to an external application if possible.
     *
     * @param view The WebView that is loading the URL
     * @param request The object requesting the URL
     * @return [Boolean] decided by [handleUrl].
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString()
        return handleUrl(view, url)
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleUrl(view, url)
    }

    private fun handleUrl(view: WebView?, url: String?): Boolean {
        // Order matters: ".pdf" is tested before the "http" prefix, so a PDF over https is opened
        // outside, not in this WebView.
        when{
            // With no view or no URL, the WebView's default loading applies.
            view == null || url == null -> {
                return false
            }
            url.endsWith(".pdf") || Uri.parse(url).path?.endsWith(".pdf") == true -> {
                // Attempt to open the pdf with an external application
                val launched = launchExternalApp(view, url)

                if (!launched) {
                    // If no external application was found, open the PDF in a sandboxed browser instead
                    val context = view.context
                    val browserLauncher = controller()?.browserLauncher() ?: return false
                    if (!CartSupport.loadAd(
                            launcher = browserLauncher,
                            context = context,
                            url = url,
                            sandboxed = true
                        )
                    ) {
                        return false
                    }
                }

                return true
            }
            url.startsWith("//") -> {
                // If URL is schema-relative (starts with "//") assign HTTPS protocol to the URL
                val httpsUrlToLoad = "https:$url"
                androidx.compose.runtime.b_2.D(view, httpsUrlToLoad)
                return true
            }
            // Any URL starting with "http", including "https", loads in this WebView.
            url.startsWith("http") -> return false
            else -> {
                // The result is ignored: non-web URLs are never loaded here, even when no app
                // handles them.
                launchExternalApp(view, url)
                return true
            }
        }
    }

    /**
     * Attempts to launch an external application for the url
     *
     * @param view The WebView that is loading the URL
     * @param url url used for external application
     * @return indicator if external application was found or not
     */
    private fun launchExternalApp(view: WebView?, url: String?): Boolean {
        view?.context?.let { context ->
            if (
                ExternalAppLauncher.openExternalApp(
                    context = context,
                    url = url,
                    onFailure = null,
                    webView = view,
                    errorMessageIdLog = "separateFullscreenAppNotFoundError",
                    errorMessageIdUser = "separateFullscreenUriSyntaxError",
                    errorTarget = controller()?.errorTarget,
                    webMessage = null,
                )
            ) {
                return true
            }
        }
        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Only settings are set again when a page finishes; the other setup runs when it starts.
        wrapper.setupSettings()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        wrapper.apply {
            prepareHooks()
            setupClients()
            setupListeners()
        }
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        val paymentViewState = controller()?.viewState()?.value

        return super.shouldInterceptRequest(view, request)
    }
}
