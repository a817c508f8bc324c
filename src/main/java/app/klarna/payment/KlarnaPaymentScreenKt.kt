/*
 * Renders the payment screen body: a top bar, then a scrolling column that holds the native
 * payment view and, once it is ready, an apply button. PaymentScreenContent owns a state slot for
 * the view. PaymentViewContainer creates the view, registers a callback that forwards SDK results
 * to the caller and stores the view in that slot. The button later reads the slot and calls
 * authorize on the view.
 */
package app.klarna.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.theme.LocalThemeTokens
import app.ui.topbar.TopBarTitleType
import app.ui.topbar.TopBarType
import app.ui.topbar.topBarWithTitle
import buttons.Button
import buttons.LocalButtonStyles
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView
import klarna.payment.model.KlarnaPaymentScreenState
import klarna.payment.state.KlarnaPaymentResult
import pl.valvotra.modivoapp.R

/**
 * Embeds the SDK payment view in Compose and hands the created view back to the caller through
 * paymentViewState.
 */
@Composable
fun PaymentViewContainer(
    screenState: KlarnaPaymentScreenState,
    paymentViewState: MutableState<KlarnaPaymentView?>,
    onResult: (result: KlarnaPaymentResult) -> Unit,
) {
    // AndroidView runs the factory only when the view is first created, so the registered callback
    // keeps the screenState and onResult captured at that moment and does not see later values.
    AndroidView(
        factory = { context ->
            KlarnaPaymentView(context).also { paymentView ->
                paymentView.registerPaymentViewCallback(
                    KlarnaPaymentViewCallbackImpl(
                        onResult = onResult,
                        paymentView = paymentView,
                        screenState = screenState,
                    )
                )
                // Writing the view into state triggers recomposition of PaymentScreenContent,
                // which is what lets the apply button appear.
                paymentViewState.value = paymentView
            }
        },
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
fun PaymentScreenContent(
    screenState: KlarnaPaymentScreenState,
    callback: (result: KlarnaPaymentResult) -> Unit,
    onBackPressed: () -> Unit,
) {
    // remember keeps the view reference across recompositions; it stays null until the AndroidView
    // factory has run.
    val paymentViewState = remember { mutableStateOf<KlarnaPaymentView?>(null) }
    Column(modifier = Modifier.fillMaxSize()) {
        topBarWithTitle(
            type = TopBarType.BASIC,
            titleType = TopBarTitleType.TITLE_TEXT,
            title = stringResource(R.string.klarna_payment_screen_title),
            onBack = onBackPressed,
        )
        Column(
            modifier = Modifier
                .padding(horizontal = LocalThemeTokens.current.spacing.screen)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            PaymentViewContainer(screenState, paymentViewState, callback)
            // The apply button is shown only once a payment view exists and the state allows it
            val paymentView = paymentViewState.value?.takeIf { screenState.isLoaded }
            if (paymentView != null) {
                Button(
                    style = LocalButtonStyles.current.primary.large,
                    text = stringResource(R.string.klarna_payment_screen_apply_button_label),
                    onClick = { paymentView.authorize(true, null) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}
