/*
 * Shows an online payment page in a WebView and turns the page's navigation into an activity
 * result. The four URL strings come from the launch intent in onCreate and are kept across
 * recreation through saved state. The WebView client finishes with RESULT_OK when a requested URL
 * contains either success fragment, and with RESULT_CANCELED when it contains the failure
 * fragment. Back presses from the toolbar or the hardware key first step back through WebView
 * history. After that they either finish at once or ask the user to confirm cancelling.
 */
package pl.valvotra.mobile.ui.buy

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.f2prateek.dart.Dart

import icepick.Icepick
import icepick.State

import pl.valvotra.mobile.databinding.ActivityWebOnlinePaymentBinding
import pl.valvotra.mobile.ui.shared.activity.BasePhrasedActivity
import pl.valvotra.mobile.ui.shared.dialogs.webPaymentCancel.WebPaymentCancelDialogFragment
import pl.valvotra.mobile.ui.web.CustomChromeClient

import timber.log.Timber

class WebOnlinePaymentActivity : BasePhrasedActivity() {

    /**
     * Filled from the launch intent or from saved state, and read only when onCreate loads the
     * first page.
     */
    @State
    @JvmField var paymentUrl = ""

    /**
     * Despite the name, this is matched anywhere in a requested URL, not only at its start.
     */
    @State
    @JvmField var successUrlPrefix = ""

    /**
     * A second fragment that also counts as success; it is checked only after successUrlPrefix
     * fails to match.
     */
    @State
    @JvmField var successUrlPrefix2 = ""

    /**
     * Checked only when neither success fragment matches, so a URL containing both a success and a
     * failure fragment finishes as success.
     */
    @State
    @JvmField var failureUrlPrefix = ""

    // When true, going back finishes the activity without asking for confirmation
    private var finishDirectly = true

    private lateinit var binding: ActivityWebOnlinePaymentBinding

    /**
     * The only client given to the WebView; its callbacks switch finishDirectly and decide the
     * activity result.
     */
    private val webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            // Once any page has finished loading, a back press at the start of history opens the
            // confirmation dialog instead of finishing.
            view.visibility = View.VISIBLE
            finishDirectly = false
            super.onPageFinished(view, url)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Cancelling the handler stops the page from loading, and resetting the flag lets back
            // leave without the dialog.
            finishDirectly = true
            if (error != null) {
                Timber.d(error.toString())
            }
            handler?.cancel()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest
        ): Boolean {
            val uri = request.url
            val url = uri.toString()
            // Phone and mail links are sent to an external app and never loaded in the WebView. If
            // no app can handle them, the failure is only logged.
            if (url.startsWith("tel:") || url.startsWith("mailto:")) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Timber.d(e)
                }
                return true
            }
            // The first matching fragment decides the result. Returning false after finish lets
            // the WebView load that URL itself while the activity closes.
            if (uri.toString().contains(successUrlPrefix)) {
                setResult(RESULT_OK)
                finish()
            } else if (uri.toString().contains(successUrlPrefix2)) {
                setResult(RESULT_OK)
                finish()
            } else if (uri.toString().contains(failureUrlPrefix)) {
                setResult(RESULT_CANCELED)
                finish()
            } else {
                // Any other URL is loaded explicitly, and returning true stops the WebView from
                // loading it a second time.
                view?.loadUrl(uri.toString())
                return true
            }
            return false
        }

    }

    private fun showCancelDialog() {
        // The tag check stops repeated back presses from stacking several dialogs.
        if (supportFragmentManager.findFragmentByTag("WEB_PAYMENT_CANCEL_DIALOG_FRAGMENT_TAG") == null) {
            // The first callback confirms cancelling and returns RESULT_CANCELED; the second does
            // nothing, so the page stays open.
            val dialog = WebPaymentCancelDialogFragment(
                {
                    setResult(RESULT_CANCELED)
                    finish()
                },
                {}
            )
            dialog.show(supportFragmentManager, "WEB_PAYMENT_CANCEL_DIALOG_FRAGMENT_TAG")
        }
    }

    override fun onBackPressed() {
        // Example: after following one link from the payment page, the first back press returns to
        // the payment page, and only the second reaches the finish-or-dialog choice.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            if (finishDirectly) {
                finish()
            } else {
                showCancelDialog()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Intent extras are assigned first, so when the activity is recreated Icepick then
        // overwrites them with the saved values.
        Dart.inject(this)
        super.onCreate(savedInstanceState)
        Icepick.restoreInstanceState(this, savedInstanceState)
        binding = ActivityWebOnlinePaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On API 22 and below, the root layout stops fitting system windows.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            binding.rootLayout.fitsSystemWindows = false
        }
        binding.toolbar.setOnBackIconListener {
            onBackPressed()
        }
        binding.webView.apply {
            settings.setSupportMultipleWindows(true)
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = this@WebOnlinePaymentActivity.webViewClient
            webChromeClient = CustomChromeClient(
                context,
                null,
                { false },
                {}
            )
            // Download URLs are handed to any app that can view them; if none exists, the failure
            // is only logged.
            setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    ContextCompat.startActivity(context, intent, null)
                } catch (e: ActivityNotFoundException) {
                    Timber.d(e)
                }
            }
            // The payment URL is loaded on every creation, including recreation from saved state.
            loadUrl(paymentUrl)
        }
    }

    // Function to catch hard back button
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Mirrors onBackPressed for key-down back events. Returning true consumes the key, so the
        // default back handling does not also run.
        if (event.action === KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                if (finishDirectly) {
                    finish()
                } else {
                    showCancelDialog()
                }
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
