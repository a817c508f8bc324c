/*
 * One-argument function picked by kind. Kind 0 takes a DeeplinkLoader, rewrites its screen state
 * and launches processing of the Activity intent. Any other kind returns a WebView built on a
 * WebViewContextWrapper of the stored context.
 */
package app.handler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import app.coroutines.FlowUtils
import app.slider.LambdaAdapter
import app.webview.WebViewContextWrapper
import deeplink.DeeplinkLoaderScreenState
import deeplink2.DeeplinkIntent
import deeplink2.DeeplinkIntentContinuation
import deeplink2.DeeplinkLoader

class NavigationLambda(
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val loader = value as DeeplinkLoader
                // When the context is not an Activity, intent is null, and that null is passed to
                // DeeplinkIntent and to both launch callbacks.
                val activity = context as? Activity
                val intent: Intent? = activity?.intent
                val deeplinkIntent = DeeplinkIntent(intent)
                val state = loader.state
                // The state is replaced with copyWith(current value, 2) before FlowUtils.launch
                // starts.
                state.j(null, DeeplinkLoaderScreenState.copyWith(state.value as DeeplinkLoaderScreenState, 2))
                FlowUtils.launch(
                    loader,
                    null,
                    DeeplinkIntentContinuation(loader, intent, null),
                    LambdaAdapter(3, loader, intent),
                    null,
                    19,
                )
                return Unit
            }
            else -> {
                val it = value as Context
                // The web view is created on a wrapped context.
                val view = WebView(WebViewContextWrapper(context))
                return view
            }
        }
    }
}
