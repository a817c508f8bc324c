/*
 * Copies PaymentSuccessInfo into a payment_success event with the same field-to-key mapping as the
 * payment_failed event.
 */
package analytics.firebase

import app.analytics.event.PaymentSuccessInfo
import app.value.AnalyticsEvent

data class FirebasePaymentSuccessEvent(
        val transactionID: String,
        val paymentType: String,
        val value: Double,
        val currency: String
): AnalyticsEvent {


        constructor(event: PaymentSuccessInfo) : this(
                transactionID = event.transactionId,
                paymentType = event.paymentType,
                value = event.value,
                currency = event.currency
        )

        override val eventName: String
                get() = "payment_success"

        override val parameters: Map<String, Any>
                get() = listOfNotNull(
                        "transaction_id" to transactionID,
                        "payment_method" to paymentType,
                        "value" to value,
                        "currency" to currency
                ).toMap()

}
