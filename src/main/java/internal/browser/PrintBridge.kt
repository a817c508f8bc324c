/*
 * Lets page JavaScript start Android printing of the WebView's current content as an A4 job named
 * after the page URL.
 */
package internal.browser

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.JavascriptInterface
import android.webkit.WebView

class PrintBridge(val webView: WebView) {
    @JavascriptInterface
    fun print() {
        // @JavascriptInterface methods are called off the main thread, so the WebView and
        // PrintManager work is posted to the main looper.
        Handler(Looper.getMainLooper()).post {
            val printManager = webView.context.getSystemService(Context.PRINT_SERVICE) as PrintManager
            val jobName = webView.url
            val printAdapter = webView.createPrintDocumentAdapter(jobName)
            val builder = PrintAttributes.Builder().apply {
                setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            }
            printManager.print(jobName, printAdapter, builder.build())
        }
    }
}
