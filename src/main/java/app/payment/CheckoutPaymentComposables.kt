/*
 * Runs a Google Pay payment from Compose and shows the BLIK code dialog. PaymentProcessor takes
 * the current context and passes the payment to GooglePayLauncher, which subscribes a
 * PaymentResultListener to the payment's task and starts the request. If the task fails with a
 * resolvable error, the resolution is sent through an activity-result launcher, and both the
 * listener and the launcher report back through the same onResult as an OrderProcessed.
 * BlikDialogContent keeps no state of its own: it shows the code and error from BlikDialogState
 * and reports each edit and each pay request through its callback.
 */
package app.payment

import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.component1
import androidx.activity.result.component2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import checkout.summary.BlikDialogState
import app.buttons.ButtonDetailsScreen
import app.checkout.payment2.OrderProcessed
import app.inputcontainer.EraserIconType
import app.inputcontainer.InputFormType
import app.inputs.StyledInputField
import app.inputs.error.ErrorMapperLabel
import app.payments.GooglePayPayment
import app.payments.GooglePayResult
import app.theme.ButtonState
import app.theme.inputs.TextStyleType
import app.theme.providers.LocalButtonStyles
import app.theme.typography.LocalAppTheme
import app.ui.layout.VerticalSpace
import app.ui.layout.withTestTag
import app.ui.strings.PaymentStrings
import app.ui.text.BasicInputField
import com.google.android.gms.wallet.PaymentData
import pl.valvotra.modivoapp.R

@Composable
internal fun GooglePayLauncher(
    context: Context,
    paymentRequest: GooglePayPayment,
    onResult: (OrderProcessed) -> Unit,
) {
    // Receives the result of the resolution screen launched by PaymentResultListener: RESULT_OK
    // with intent data yields the parsed PaymentData, while RESULT_OK without data, or any other
    // code such as a cancel, yields GooglePayResult(null).
    val paymentDataLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            val (resultCode, data) = activityResult

            when (resultCode) {
                Activity.RESULT_OK ->
                    onResult(
                        OrderProcessed(
                            paymentRequest, GooglePayResult(data?.let { PaymentData.getFromIntent(it) })
                        )
                    )
                else -> onResult(
                    OrderProcessed(paymentRequest, GooglePayResult(null))
                )
            }
        }

    // Keyed on all three inputs, so a new listener is built whenever the callback, the request or
    // the launcher changes, which also restarts the LaunchedEffect below with the new instance.
    val resultListener = remember(onResult, paymentRequest, paymentDataLauncher) {
        PaymentResultListener(
            onResult,
            paymentRequest,
            paymentDataLauncher
        )
    }
    // registered once per listener instance, not on every composition
    LaunchedEffect(resultListener) {
        // A Play Services Task still calls a listener that is added after the task has completed,
        // so the result is not lost if the task finishes before this runs.
        paymentRequest.task.addOnCompleteListener(resultListener)
    }

    // Runs once per payment request, so recomposition does not call start again.
    LaunchedEffect(paymentRequest) {
        paymentRequest.start(context)
    }
}

@Composable
fun PaymentProcessor(
    paymentToProcess: GooglePayPayment,
    callback: (OrderProcessed) -> Unit,
) {
    // The context is read here so that GooglePayLauncher gets the current Android context to start
    // the payment with.
    val context = LocalContext.current
    when (paymentToProcess) {
        is GooglePayPayment -> {
            GooglePayLauncher(context, paymentToProcess, callback)
        }

        else -> {
            // nothing to process
        }
    }
}

@Composable
fun BlikDialogContent(
    blikData: BlikDialogState?,
    callback: (BlikDialogState.UserAction) -> Unit
) {
    Column(modifier = Modifier.padding(16.dp)) {
        BasicInputField(
            text = PaymentStrings.string(R.string.checkout_summary_screen_blik_dialog_description),
            modifier = Modifier.padding(start = 8.dp),
            style = LocalAppTheme.current.typography.body.regular,
        )
        (16.dp).VerticalSpace()

        // With a null blikData the field is empty, in base style, with no eraser and no error; the
        // error style and message appear only when error is non-null, and the eraser appears only
        // once the code is non-empty.
        StyledInputField(
            textStyleType = TextStyleType.ERROR.takeIf { blikData?.error != null } ?: TextStyleType.BASE,
            placeholder = PaymentStrings.string(R.string.checkout_summary_screen_blik_dialog_input_placeholder),
            onInputTextChanged = { newCode -> callback(BlikDialogState.UserAction.CodeChanged(newCode)) },
            formType = InputFormType.Numeric,
            eraserType = EraserIconType.Eraser.takeIf { blikData?.code.orEmpty().isNotEmpty() },
            inputText = blikData?.code,
            error = blikData?.error
                ?.let { textError -> ErrorMapperLabel(textError, false) },
            testTag = "checkoutSummaryScreenBlikInput",
            imeAction = ImeAction.Done,
            keyboardActions = KeyboardActions(
                onDone = {
                    callback(
                        BlikDialogState.UserAction.PayWithBlik(
                            blikLabel = blikData?.code,
                        )
                    )
                }
            ),
        )
        (24.dp).VerticalSpace()

        // The button is always ACTIVE and sends the same PayWithBlik as the keyboard Done action,
        // so the code it carries may be null or empty.
        ButtonDetailsScreen(
            modifier = Modifier
                .fillMaxWidth(1f)
                .withTestTag("checkoutSummaryScreenBlikConfirmAndPayButton"),
            style = LocalButtonStyles.current.primary,
            state = ButtonState.ACTIVE,
            text = PaymentStrings.string(R.string.checkout_summary_screen_blik_dialog_button_label),
            onClick = {
                callback(
                    BlikDialogState.UserAction.PayWithBlik(
                        blikLabel = blikData?.code,
                    )
                )
            },
        )
    }
}
