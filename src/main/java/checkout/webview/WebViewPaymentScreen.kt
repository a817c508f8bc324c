/*
 * Shows the payment web view as a navigation screen and reports its outcome by going back with a
 * WebViewPaymentNavResult. The route is the args serialized once, on first use. An HTTP auth
 * request from the web view opens a bottom sheet through ComposeInvoker. Reaching the finish URL
 * returns success. Reaching the error URL, or any other event such as a back click, returns
 * failure.
 */
package checkout.webview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.feature.checkout.common.WebViewPaymentArgs
import com.valvotra.modivoapp.feature.checkout.common.WebViewPaymentNavResult

import model.PaymentWebViewScreenState
import navigation.AppNavigator
import app.storedetails3.ArgsNavType
import app.screens.NavigationScreen
import app.checkout.finalize.ComposeInvoker
import util.argsProperty
import webview.HttpAuthViewModel
import webview.OnReceivedHttpAuthRequest

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.context.GlobalContext

class WebViewPaymentScreen : NavigationScreen() {

    val args: WebViewPaymentArgs by argsProperty(this)
    private val title by lazy {
        // Serializes with the companion navType, so the route string is the encoded args.
        navType.serializeValue(args);
    }

    companion object {
        val navType = ArgsNavType<WebViewPaymentArgs>(WebViewPaymentArgs.serializer())
    }

    @Composable
    override fun Content() {
        // The navigator is fetched from the global Koin container rather than injected.
        val navigator: AppNavigator = GlobalContext.get().get()
        val viewModel = koinViewModel<HttpAuthViewModel>()
        val username = viewModel.state.collectAsState()

        PaymentWebViewScreenState(showBottomSheetError = false).ComposeInvoker(
            expanded = false
        ) { _, onOpenBottomSheet ->
            PaymentContent(
                config = args.callbackUrls,
                url = args.url,
                onErrorUrl = { returnResult(navigator, false) },
                onFinishUrl = { returnResult(navigator, true) },
                onIntentLaunch = { navigator.startActivity(it) },
                onEvent = { event ->
                    if (event is OnReceivedHttpAuthRequest) {
                        onOpenBottomSheet(event)
                    } else {
                        returnResult(navigator, false)
                    }
                },
            )
        }
    }

    override fun getRoute(): String = title

    /**
     * Pops this screen and echoes the args back, so the caller can match the result to its order
     * number.
     */
    fun returnResult(navigator: AppNavigator, success: Boolean) {
        navigator.goBack(
            navigationResult = NavigationResult(
                WebViewPaymentNavResult(
                    callbackUrls = args.callbackUrls,
                    orderNumber = args.orderNumber,
                    url = args.url,
                    success = success,
                )
            )
        )
    }
}
