/*
 * Turns ShippingData into an "add_shipping_info" event. The constructor copies the shipping
 * choice, price, currency, flags and merchant name, and wraps every item in ItemParams. parameters
 * rebuilds the outgoing map on each read, and equals, hashCode and toString cover the same seven
 * fields.
 */
package analytics.firebase

import app.analytics.event.ShippingData
import app.value.AnalyticsEvent
import items.ItemParams
import params.ApiCategoryMapper

class ShippingEvent(event: ShippingData) : AnalyticsEvent {
    val coupon: String? = event.coupon
    val shippingType: String = event.shippingType
    val shippingPrice: Double = event.shippingPrice
    val currency: String = event.currency
    /**
     * Builds a new list that keeps the source order. An empty item list stays empty and is still
     * handed to listParam.
     */
    val items: List<ItemParams> = event.items.map { ItemParams(it) }
    val prefilled: Boolean = event.prefilled
    val merchantName: String = event.merchantName
    val eventName = "add_shipping_info"

    override val parameters: Map<String, Any?>
        get() = listOfNotNull(
            ApiCategoryMapper.stringParam("coupon", coupon),
            ApiCategoryMapper.stringParam("shipping_method", shippingType),
            ApiCategoryMapper.doubleParam(shippingPrice, "shipping"),
            ApiCategoryMapper.stringParam("currency", currency),
            ApiCategoryMapper.listParam("items", items),
            ApiCategoryMapper.booleanParam("prefilled", prefilled),
            ApiCategoryMapper.stringParam("promotion_name", merchantName)
        ).toMap()

    override val name: String
        get() = eventName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShippingEvent) return false
        return coupon == other.coupon &&
            shippingType == other.shippingType &&
            shippingPrice.compareTo(other.shippingPrice) == 0 &&
            currency == other.currency &&
            items == other.items &&
            prefilled == other.prefilled &&
            merchantName == other.merchantName
    }

    override fun hashCode(): Int {
        var hash = coupon?.hashCode() ?: 0
        hash = hash * 31 + shippingType.hashCode()
        hash = hash * 31 + shippingPrice.hashCode()
        hash = hash * 31 + currency.hashCode()
        hash = hash * 31 + items.hashCode()
        hash = hash * 31 + prefilled.hashCode()
        hash = hash * 31 + merchantName.hashCode()
        return hash
    }

    override fun toString(): String =
        "FirebaseShippingEvent(coupon=$coupon, shippingType=$shippingType, shippingPrice=$shippingPrice, " +
            "currency=$currency, items=$items, prefilled=$prefilled, merchantName=$merchantName)"
}
