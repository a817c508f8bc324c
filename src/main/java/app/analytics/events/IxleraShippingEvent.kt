/*
 * Flattens ShippingData into a shipping_info event. The coupon, the prefilled flag and the
 * merchant name are copied, and each per-item attribute becomes a comma-separated string in item
 * order, so the lists line up by position.
 */
package app.analytics.events

import app.analytics.event.ShippingData
import app.value.AnalyticsEvent2

data class IxleraShippingEvent(
    val coupon: String?,
    val prefilled: Boolean,
    val merchantName: String,
    val productIDs: String,
    val productNames: String,
    val prices: String,
    val quantity: String,
    val shippingTypes: String,
) : AnalyticsEvent2 {

    constructor(event: ShippingData) : this(
        coupon = event.coupon,
        prefilled = event.prefilled,
        merchantName = event.merchantName,
        productIDs = event.items.joinToString(separator = ",") { it.sku },
        productNames = event.items.joinToString(separator = ",") { it.product.name },
        prices = event.items.joinToString(separator = ",") { it.finalPrice.toString() },
        quantity = event.items.joinToString(separator = ",") { it.quantity.toString() },
        shippingTypes = event.items.joinToString(separator = ",") { item ->
            val shippingType = item.shippingPrices.keys.first()
            shippingType
        },
    )

    override val eventName: String
        get() = "shipping_info"

    override val parameters: Map<String, Any?>
        get() = mapOf(
            "coupon" to coupon,
            "prefilled" to prefilled,
            "promotion_name" to merchantName,
            "sku" to productIDs,
            "name" to productNames,
            "finalUnitPrice" to prices,
            "quantity" to quantity,
            "shipping_type" to shippingTypes,
        )
}
