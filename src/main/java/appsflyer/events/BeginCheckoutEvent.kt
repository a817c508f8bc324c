/*
 * Flattens checkout data into a single event. Instead of attaching items, it joins each item's id,
 * name and base price into comma-separated strings when the event is built. parameters then sends
 * these three strings, along with the coupon and currency, under five keys. equals and hashCode
 * use the joined strings, so two checkouts match only when their items agree in the same order.
 */
package appsflyer.events

import app.analytics.event.BeginCheckoutData
import app.value.AnalyticsEvent
import tracking.ApiCategoryMapper

class BeginCheckoutEvent(
    event: BeginCheckoutData,
) : AnalyticsEvent {

    val coupon: String? = event.coupon

    val currency: String = event.currency

    /**
     * All three joined strings walk event.items in the same order, so the n-th entry of each
     * belongs to the same item. For example, items with ids "A" and "B" give "A,B". An empty item
     * list gives an empty string for all three.
     */
    val productIds: String = event.items.joinToString(",") { item ->
        item.productId
    }

    val productNames: String = event.items.joinToString(",") { item ->
        item.productName
    }

    /**
     * Each price is the toString of basePrice, so its text format follows that value's type.
     */
    val prices: String = event.items.joinToString(",") { item ->
        item.basePrice.toString()
    }

    /**
     * No item object is attached here. Only these five string parameters are sent, and the coupon
     * may be null.
     */
    override val parameters: Map<String, Any>
        get() = mapOf(
            ApiCategoryMapper.stringParam("coupon", coupon),
            ApiCategoryMapper.stringParam("af_currency", currency),
            ApiCategoryMapper.stringParam("af_content_id", productIds),
            ApiCategoryMapper.stringParam("af_description", productNames),
            ApiCategoryMapper.stringParam("af_price", prices)
        )

    override val eventName: String = "af_initiated_checkout"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BeginCheckoutEvent) return false

        if (coupon != other.coupon) return false
        if (currency != other.currency) return false
        if (productIds != other.productIds) return false
        if (productNames != other.productNames) return false
        if (prices != other.prices) return false

        return true
    }

    override fun hashCode(): Int {
        var result = coupon?.hashCode() ?: 0
        result = 31 * result + currency.hashCode()
        result = 31 * result + productIds.hashCode()
        result = 31 * result + productNames.hashCode()
        result = 31 * result + prices.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppsflyerBeginCheckoutEvent(" +
                "coupon=$coupon, " +
                "currency=$currency, " +
                "productIDs=$productIds, " +
                "productNames=$productNames, " +
                "prices=$prices" +
                ")"
    }


}
