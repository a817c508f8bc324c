/*
 * Groups a PayU payment authorization, continue URL, optional link and order id for one payment.
 */
package pl.valvotra.mobile.ui.buy.checkout.data

import com.payu.android.front.sdk.payment_library_core_android.events.PaymentAuthorization

data class PayuPaymentData(
    val authorization: PaymentAuthorization?,
    val continueUrl: String,
    val link: String?,
    val orderId: String,
)
