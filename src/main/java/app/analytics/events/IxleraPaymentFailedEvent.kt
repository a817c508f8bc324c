/*
 * Turns a PaymentFailedInfo into an analytics event named payment_failed, copying four fields
 * through the secondary constructor.
 */
package app.analytics.events

import app.analytics.event.PaymentFailedInfo
import app.value.AnalyticsEvent2

data class IxleraPaymentFailedEvent(
    val transactionID: String,
    val paymentType: String,
    val value: Double,
    val currency: String,
) : AnalyticsEvent2 {

    constructor(event: PaymentFailedInfo) : this(
        transactionID = event.transactionId,
        paymentType = event.paymentType,
        value = event.value,
        currency = event.currency,
    )

    override val eventName: String
        get() = "payment_failed"

    /**
     * A new map is built on each read, and its keys are snake_case, so renaming a property leaves
     * the sent key unchanged.
     */
    override val parameters: Map<String, Any>
        get() = mapOf(
            "transaction_id" to transactionID,
            "payment_type" to paymentType,
            "value" to value,
            "currency" to currency,
        )
}
