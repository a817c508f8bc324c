/*
 * Lays out the payment screen in Compose: a top bar over a web view that starts at
 * config.paymentUrl and sends its navigation through PaymentWebViewClient. The web view state and
 * the client are remembered, so recomposition keeps the same instances. The callbacks captured on
 * the first composition are the ones the client keeps. Back presses are handled here, not by the
 * web view integration, and downloads are handed off as view intents through onIntentLaunch.
 */
package checkout.webview

import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import payment.PaymentWebViewConfig

import pl.valvotra.modivoapp.R

import theme.LocalIcons
import theme.LocalThemeTokens
import theme.neutralLevel0
import topbar.NavIconType
import app.ui.topbar.TopBar
import util.stringResource
import web.WebContent
import web.WebViewState
import web.rememberWebViewNavigator
import webcomponent.WebViewIntegration
import webview.WebViewEvent

@Composable
fun PaymentContent(
    config: PaymentWebViewConfig,
    url: String,
    onErrorUrl: () -> Unit,
    onFinishUrl: () -> Unit,
    onIntentLaunch: (Intent) -> Unit,
    onEvent: (WebViewEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalThemeTokens.current.neutralLevel0())
    ) {
        val webViewState = remember {
            // The starting content comes from config.paymentUrl with no extra headers, while the
            // url parameter goes separately to WebViewIntegration below.
            WebViewState(WebContent.Url(config.paymentUrl, emptyMap()))
        }
        val webViewNavigator = rememberWebViewNavigator()

        TopBar(
            title = stringResource(R.string.webview_payment_screen_title),
            navIconType = NavIconType.BASIC,
            icon = LocalIcons.current.navigationIcon(),
            onBackClick = { onEvent(WebViewEvent.OnBackClick) },
        )

        val webViewClient = remember {
            // remember has no keys, so later changes to config or to the callbacks never reach
            // this client.
            PaymentWebViewClient(onIntentLaunch, config, onFinishUrl, onErrorUrl, onEvent)
        }

        // Navigate back inside the web view first, leave the screen only when there is no history
        BackHandler {
            if (webViewNavigator.canGoBack) {
                webViewNavigator.navigateBack()
            } else {
                onEvent(WebViewEvent.OnBackClick)
            }
        }

        // captureBackPresses is false so that only the BackHandler above reacts to back presses.
        WebViewIntegration(
            webViewState,
            webViewClient,
            Modifier.Companion.fillMaxSize(),
            url,
            navigator = webViewNavigator,
            captureBackPresses = false,
            downloadListener = DownloadListener { downloadUrl, _, _, _, _ ->
                onIntentLaunch(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
            },
        )
    }
}
