package webview2

import android.webkit.WebView
import app.feature.auth.FunctionRefAction
import rd.ComponentController

class CloseWindowWebViewClient(
    controller: ComponentController?,
    onCloseWindowDelegate: FunctionRefAction
) : ComponentWebChromeClient(controller) {
    private val closeWindowCallback = onCloseWindowDelegate

    /**
     * Callback method called by WebView whenever this client's WebView is closed.
     */
    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        // Runs after the base handling, once for each close notice the WebView sends.
        closeWindowCallback.invoke()
    }
}
