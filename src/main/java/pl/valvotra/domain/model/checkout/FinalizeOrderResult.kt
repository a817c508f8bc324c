/*
 * Carries the outcome of finalizing an order, with optional redirect, PayU flow and error.
 */
package pl.valvotra.domain.model.checkout

data class FinalizeOrderResult(
    val placeOrderResult: PlaceOrderResult,
    val createdPayment: Boolean,
    val paymentRedirectUri: String?,
    val payuPaymentFlow: PayuPaymentFlow?,
    val error: String?
)
