/*
 * Turns a PaymentSuccessInfo into an analytics event named payment_success, copying the same four
 * fields the failed-payment event copies.
 */
package app.analytics.events

import app.analytics.event.PaymentSuccessInfo
import app.value.AnalyticsEvent2

data class IxleraPaymentSuccessEvent(
    val transactionID: String,
    val paymentType: String,
    val value: Double,
    val currency: String,
) : AnalyticsEvent2 {

    constructor(event: PaymentSuccessInfo) : this(
        transactionID = event.transactionId,
        paymentType = event.paymentType,
        value = event.value,
        currency = event.currency,
    )

    override val eventName: String
        get() = "payment_success"

    /**
     * Rebuilt on every read; the key strings, not the property names, are what leave the app, so
     * they must stay stable.
     */
    override val parameters: Map<String, Any>
        get() = mapOf(
            "transaction_id" to transactionID,
            "payment_type" to paymentType,
            "value" to value,
            "currency" to currency,
        )
}
