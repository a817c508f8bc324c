/*
 * Reports cart contents as the cart.status event. The constructor converts each raw item to a
 * CartItem inside a new ArrayList. The params getter packs the items, revenue, total quantity and
 * item-ID string into pairs, then drops null ones before building the map.
 */
package app.analytics.events

import app.analytics.event.CartStatusEventData
import app.analytics.item.CartItem
import app.analytics.params.doublePair
import app.analytics.params.itemsPair
import app.analytics.params.stringPair
import app.value.AnalyticsEvent2

data class IxleraCartStatusEvent(
    private val items: ArrayList<CartItem>,
    private val revenue: Double,
    private val totalQuantity: Double,
    private val itemIds: String
) : AnalyticsEvent2 {

    constructor(event: CartStatusEventData) : this(
        ArrayList(event.items.map { CartItem(it) }),
        event.revenue,
        event.totalQuantity,
        event.itemIds
    )

    override val params: Map<String, Any?>
        get() {
            // doublePair takes the value first and the key second, unlike itemsPair and
            // stringPair, which take the key first.
            val items = arrayOf(
                itemsPair("items", items),
                doublePair(revenue, "revenue"),
                doublePair(totalQuantity, "total_quantity"),
                stringPair("itemIds", itemIds)
            )

            return items.filterNotNull().toMap()
        }

    override val eventName: String
        get() = "cart.status"
}
