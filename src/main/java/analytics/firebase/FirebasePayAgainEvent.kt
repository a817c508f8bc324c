/*
 * Builds the "pay_again" analytics event from PayAgainData, carrying transaction id, amount and
 * currency plus a payment method name.
 */
package analytics.firebase

import app.analytics.event.PayAgainData
import app.value.AnalyticsEvent

internal data class FirebasePayAgainEvent(
    val transactionID: String,
    val value: Double,
    val currency: String,
    val paymentType: String = "payu_gateway",
) : AnalyticsEvent {
    /**
     * paymentType is not taken from the source, so it falls back to "payu_gateway".
     */
    constructor(event: PayAgainData) : this(event.transactionId, event.value, event.currency)

    override val eventName: String
        get() = "pay_again"

    /**
     * value is sent as a Double, and paymentType goes out under the payment_method key.
     */
    override val params: Map<String, Any?>
        get() = listOf(
            "transaction_id" to transactionID,
            "value" to value,
            "currency" to currency,
            "payment_method" to paymentType,
        ).toMap()
}
