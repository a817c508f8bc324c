/*
 * Copies PaymentFailedInfo into a payment_failed event whose parameters use the same four keys as
 * the payment_success event.
 */
package analytics.firebase

import app.analytics.event.PaymentFailedInfo
import app.value.AnalyticsEvent

data class FirebasePaymentFailedEvent(
        val transactionID: String,
        val paymentType: String,
        val value: Double,
        val currency: String
): AnalyticsEvent {


        constructor(event: PaymentFailedInfo) : this(
                transactionID = event.transactionId,
                paymentType = event.paymentType,
                value = event.value,
                currency = event.currency
        )

        override val eventName: String
                get() = "payment_failed"

        override val parameters: Map<String, Any>
                get() = listOfNotNull(
                        "transaction_id" to transactionID,
                        "payment_method" to paymentType,
                        "value" to value,
                        "currency" to currency
                ).toMap()

}
