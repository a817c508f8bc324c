package pl.valvotra.mobile.ui.web

import android.content.Context
import android.net.Uri
import android.os.Message
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.garlaro.core.ui.ext.gone
import com.garlaro.core.ui.ext.visible

/**
 * Shows the page's loading progress on the given bar, hands file requests to the owner and opens
 * pages that ask for a new window through openUrl instead.
 */
class CustomChromeClient(
    private val context: Context,
    private val progressBar: ProgressBar?,
    private val showFileChooser: (ValueCallback<Array<Uri>>) -> Boolean,
    private val openUrl: (String) -> Unit
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        progressBar?.apply {
            progress = newProgress
            if (newProgress < 100) visible() else gone()
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams?
    ): Boolean = showFileChooser(filePathCallback)

    /**
     * The link that asked for the window is read from the hit test of the page; without one no
     * window is made.
     */
    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        val url = view?.hitTestResult?.extra ?: return false
        openUrl(url)
        return false
    }
}
