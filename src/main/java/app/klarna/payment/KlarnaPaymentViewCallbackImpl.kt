/*
 * Adapts the SDK's payment view callback to a plain result lambda: an SDK error is wrapped in
 * KlarnaPaymentResult.OnError and passed to onResult.
 */
package app.klarna.payment

import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentViewCallback
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentsSDKError
import klarna.payment.model.KlarnaPaymentScreenState
import klarna.payment.state.KlarnaPaymentResult

class KlarnaPaymentViewCallbackImpl(
    val onResult: (result: KlarnaPaymentResult) -> Unit,
    val paymentView: KlarnaPaymentView,
    val screenState: KlarnaPaymentScreenState,
) : KlarnaPaymentViewCallback {

    /**
     * The view argument is ignored; only the error is forwarded.
     */
    override fun onErrorOccurred(view: KlarnaPaymentView, error: KlarnaPaymentsSDKError) {
        val result = KlarnaPaymentResult.OnError(error)
        onResult(result)
    }
}
