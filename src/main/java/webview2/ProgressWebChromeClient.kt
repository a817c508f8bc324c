package webview2

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import tracking.GetPaymentStatusContinuation

class ProgressWebChromeClient(progressBar: ProgressBar?) : WebChromeClient() {
    private val progressBarDelegate: GetPaymentStatusContinuation<ProgressBar?>

    init {
        progressBarDelegate = GetPaymentStatusContinuation(progressBar)
    }

    private val progressBar: ProgressBar? by progressBarDelegate

    /**
     * This callback is called when loading a page inside the WebView is progressing.
     * The callback reports the progress of the loading by an integer value in range 0 - 100.
     * The value is used to update the progress of the `ProgressBar`.
     *
     * @param view          The WebView that is loading the page
     * @param newProgress   Loading progress in range 0 - 100
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // The value is assigned as given; the bar is left unchanged when it is null.
        progressBar?.progress = newProgress
    }
}
