/*
 * Builds a "checkout" analytics event that records the chosen payment and shipping methods next to
 * a fixed "to_summary" click name.
 */
package analytics.firebase

import app.analytics.event.CheckoutToSummaryData
import app.value.AnalyticsEvent

public data class FirebaseCheckoutToSummaryEvent(
    public val paymentType: String?,
    public val shippingType: String?,
    public val clickName: String = "to_summary",
) : AnalyticsEvent {
    /**
     * A fresh map is built on every read, and null payment or shipping types stay in it as null
     * values.
     */
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "payment_method" to paymentType,
            "shipping_method" to shippingType,
            "click_name" to clickName
        )

    override val eventName: String = "checkout"

    /**
     * Copies both types from the data object, so clickName keeps its default.
     */
    public constructor(event: CheckoutToSummaryData) : this(
        paymentType = event.paymentType,
        shippingType = event.shippingType
    )
}
