/*
 * Delivers a WebViewMessage from native code to the page in a bridge's WebView. It first checks
 * that the WebView is still reachable. It then encodes the message to JSON on the IO dispatcher
 * and evaluates a script that passes the JSON to the page hook's postMessage function. A missing
 * WebView or an encoding failure is reported to the session analytics manager when one exists.
 */
package webview.bridge

import errors.AnalyticsError
import json.JsonFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.logDebug
import logging.logError
import messagequeue.WebViewMessage

internal suspend fun CoroutineScope.sendMessage(
    from: WebViewBridge,
    message: WebViewMessage,
    external: WebViewMessageBridge
) {
    val target = from.target
    if (target.webView() == null) {
        val error = "Can't send message to WebView, reference to it was lost."
        logError(this, error)
        val analyticsManager = from.session()?.analyticsManager
        if (analyticsManager != null) {
            val event = AnalyticsError.create("failedToSendWebViewMessage", error)
            event.withMessage(message)
            event.withTarget(target)
            analyticsManager.logEvent(event)
        }
        return
    }
    try {
        // Only the encoding moves to Dispatchers.IO; the script is evaluated back in the caller's
        // context.
        val json = withContext(Dispatchers.IO) {
            JsonFactory.getInstance().encodeToString(WebViewMessage.serializer(), message)
        }
        val script = "window.__KlarnaNativeHook.postMessage($json, true);"
        logDebug(external, "Sending: $json")
        // webView() is read again with ?., so a WebView lost since the check above turns this call
        // into a no-op.
        target.webView()?.evaluateJavascript(script, null)
    } catch (ce: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being reported as a send
        // failure.
        throw ce
    } catch (th: Throwable) {
        val analyticsManager = from.session()?.analyticsManager
        if (analyticsManager != null) {
            val event = AnalyticsError.create(
                "failedToParseWebViewMessageToWrapper",
                "Unable to send message because of ${th.message}"
            )
            event.withMessage(message)
            analyticsManager.logEvent(event)
        }
    }
}
