/*
 * Builds the purchase-complete analytics event from purchase data, carrying revenue, currency,
 * cart item details, cashback value and a gift card flag. After the flat parameter map is built,
 * two mapKeysTo calls process the revenue and currency keys.
 */
package app.analytics

import app.analytics.event.PurchaseEventData3
import app.value.AnalyticsEvent
import details.CartItemDetails
import params.booleanEntry
import params.doubleEntry
import params.listEntry
import params.mapKeysTo
import params.stringEntry

internal data class RetailPurchaseEvent(
    private val revenue: Double,
    private val currency: String,
    private val items: ArrayList<CartItemDetails>,
    private val cashbackValue: Double,
    private val giftCard: Boolean
) : AnalyticsEvent {
    constructor(event: PurchaseEventData3) : this(
        event.revenue,
        event.currency,
        event.items.map { CartItemDetails(it) } as ArrayList<CartItemDetails>,
        event.cashbackValue,
        event.giftCard
    )

    override val eventName: String = "purchase-complete"

    override val parameters: Map<String, Any?>
        get() {
            return listOfNotNull(
                revenue.doubleEntry("revenue"),
                stringEntry("currency", currency),
                listEntry("productDetails", items),
                cashbackValue.doubleEntry("cashback_value"),
                booleanEntry("gift_card", giftCard)
            ).toMap()
                .mapKeysTo("revenue", "revenue", listOf("purchaseTransaction"))
                .mapKeysTo("currency", "currencyCode", listOf("purchaseTransaction"))
        }
}
