/*
 * Turns payment data into a flat event whose per-item fields are each collapsed into one
 * comma-joined string, then exposes them under fixed parameter keys with a constant event name.
 * The secondary constructor does all the flattening, while the primary one takes ready-made
 * strings, and the parameters getter only maps fields to keys.
 */
package appsflyer.events

import app.analytics.event.PaymentEventData
import app.value.AnalyticsEvent

internal data class AppsflyerPaymentEvent(
    val prefilled: Boolean,
    val paymentType: String,
    val currency: String,
    val productIDs: String,
    val productNames: String,
    val prices: String,
    val quantity: String,
    val firstCategoryNames: String,
    val shippingTypes: String,
) : AnalyticsEvent {
    override val eventName: String
        get() = "af_add_payment_info"

    /**
     * Every joined string walks event.items in the same order, and a missing category or shipping
     * type becomes an empty slot so each item keeps its position: two items where only the first
     * has shipping type "std" give "std,". No items gives empty strings throughout.
     */
    constructor(event: PaymentEventData) : this(
        prefilled = event.prefilled,
        paymentType = event.paymentType,
        currency = event.currency,
        productIDs = event.items.joinToString(",") { payment -> payment.id },
        productNames = event.items.joinToString(",") { payment -> payment.name },
        prices = event.items.joinToString(",") { payment -> payment.price.toString() },
        quantity = event.items.joinToString(",") { payment -> payment.quantity.toString() },
        firstCategoryNames = event.items
            .joinToString(",") { payment -> payment.details.firstCategory ?: "" },
        shippingTypes = event.items.joinToString(",") { payment -> payment.shippingType ?: "" },
    )

    /**
     * Rebuilt on every read, and prefilled stays a Boolean rather than being turned into a string.
     */
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "prefilled" to prefilled,
            "payment_type" to paymentType,
            "af_currency" to currency,
            "af_content_id" to productIDs,
            "af_description" to productNames,
            "af_price" to prices,
            "af_quantity" to quantity,
            "category_name" to firstCategoryNames,
            "shipping_type" to shippingTypes,
        )
}
