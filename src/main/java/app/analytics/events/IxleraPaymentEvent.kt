/*
 * Builds the mod_checkout_payment event from PaymentEventData. The constructor flattens the item
 * list into comma-joined strings of IDs, names, prices, quantities, first category names and
 * shipping types. The params getter sends these along with the prefilled flag, payment type and
 * currency under fixed keys.
 */
package app.analytics.events

import app.analytics.event.PaymentEventData
import app.analytics.params.booleanPair
import app.analytics.params.stringPair
import app.value.AnalyticsEvent2

data class IxleraPaymentEvent(
    private val prefilled: Boolean,
    private val paymentType: String,
    private val currency: String,
    private val productIDs: String,
    private val productNames: String,
    private val prices: String,
    private val quantity: String,
    private val firstCategoryNames: String,
    private val shippingTypes: String
) : AnalyticsEvent2 {

    /**
     * Every joined string except the category one walks all items in order, so their entries align
     * by position.
     */
    constructor(event: PaymentEventData) : this(
        event.prefilled,
        event.paymentType,
        event.currency,
        event.items.joinToString(",") { it.id },
        event.items.joinToString(",") { it.name },
        event.items.joinToString(",") { it.finalUnitPrice.toString() },
        event.items.joinToString(",") { it.quantity.toString() },
        event.items.mapNotNull {
            // mapNotNull skips items whose first category is null, so this list can be shorter
            // than the others: items A (Shoes) and B (none) give sku "A,B" but category_name
            // "Shoes".
            it.product.firstCategoryName
        }.joinToString(","),
        event.items.joinToString(",") { it.shippingType }
    )

    override val params: Map<String, Any?>
        get() {
            val map = listOfNotNull(
                booleanPair("prefilled", prefilled),
                stringPair("payment_type", paymentType),
                stringPair("currency", currency),
                stringPair("sku", productIDs),
                stringPair("name", productNames),
                stringPair("finalUnitPrice", prices),
                stringPair("quantity", quantity),
                stringPair("category_name", firstCategoryNames),
                stringPair("shipping_type", shippingTypes)
            ).toMap()

            return map
        }

    override val eventName: String
        get() = "mod_checkout_payment"
}
