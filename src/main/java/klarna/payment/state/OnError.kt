/*
 * KlarnaPaymentResult case that carries an error reported by the Klarna SDK.
 */
package klarna.payment.state

import com.selviren.mobile.sdk.api.payments.KlarnaPaymentsSDKError

data class OnError(val error: KlarnaPaymentsSDKError) : KlarnaPaymentResult()
