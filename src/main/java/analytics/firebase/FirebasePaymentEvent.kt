/*
 * Builds the "add_payment_info" analytics event from PaymentEventData, converting each source item
 * into a FirebaseItem so that the item list travels inside params.
 */
package analytics.firebase

import analytics.item.FirebaseItem
import app.analytics.event.PaymentEventData
import app.value.AnalyticsEvent

internal data class FirebasePaymentEvent(
    val prefilled: Boolean,
    val paymentType: String,
    val currency: String,
    val items: ArrayList<FirebaseItem>,
) : AnalyticsEvent {
    /**
     * Maps every source item through FirebaseItem and copies the result into a fresh ArrayList. An
     * empty source list gives an empty items value.
     */
    constructor(event: PaymentEventData) :
            this(event.prefilled, event.paymentType, event.currency, ArrayList(event.items.map { FirebaseItem(it) }))

    /**
     * Unlike the getters in the other events, this value is stored once per instance.
     */
    override val eventName: String = "add_payment_info"

    override val params: Map<String, Any?>
        get() = listOf(
            "prefilled" to prefilled,
            "payment_method" to paymentType,
            "currency" to currency,
            "items" to items,
        ).toMap()
}
