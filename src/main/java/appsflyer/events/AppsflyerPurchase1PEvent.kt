/*
 * Flattens a purchase into one event, copying order-level values as they are and joining each
 * per-item field across all items into one comma-separated string. The secondary constructor does
 * that joining, and the parameters getter maps every field to a fixed key, rebuilt on each read.
 * Two joining styles are used, so the joined lists do not all have the same length.
 */
package appsflyer.events

import app.analytics.event.PurchaseEventData
import app.value.AnalyticsEvent

/**
 * Holds already-flattened values, so per-item fields passed here must be comma-joined strings in
 * the form the secondary constructor produces.
 */
internal data class AppsflyerPurchase1PEvent(
    val transactionID: String,
    val receiptID: String,
    val coupon: String?,
    val paymentType: String,
    val shippingType: String,
    val revenue: Double,
    val shipping: Double,
    val currency: String,
    val value: Double,
    val productIDs: String,
    val productNames: String,
    val prices: String,
    val quantities: String,
    val categoryIDs: String,
    val brandIDs: String,
    val brandNames: String,
    val pricesBeforeDiscounts: String,
    val sizes: String,
    val merchantNames: String,
    val variants: String,
    val firstCategoryNames: String,
    val secondCategoryNames: String,
    val thirdCategoryNames: String,
    val fourthCategoryNames: String,
    val fifthCategoryNames: String,
) : AnalyticsEvent {
    override val eventName: String
        get() = "purchase_1p"

    /**
     * Sizes and merchant names turn null into an empty slot, keeping one entry per item, while
     * brand IDs, pre-discount prices, variants and the five category levels go through mapNotNull
     * and drop nulls. With three items whose second lacks both brand and size, productIDs is
     * "p1,p2,p3" and sizes is "S,,L", but brandIDs is "b1,b3", so brand positions no longer follow
     * product positions.
     */
    constructor(event: PurchaseEventData) : this(
        transactionID = event.transactionID,
        receiptID = event.receiptID,
        coupon = event.coupon,
        paymentType = event.paymentType,
        shippingType = event.shippingType,
        revenue = event.revenue,
        shipping = event.shipping,
        currency = event.currency,
        value = event.value,
        productIDs = event.items.joinToString(",") { item -> item.id },
        productNames = event.items.joinToString(",") { item -> item.name },
        prices = event.items.joinToString(",") { item -> item.price.toString() },
        quantities = event.items.joinToString(",") { item -> item.quantity.toString() },
        categoryIDs = event.items.joinToString(",") { item -> item.categoryId },
        brandIDs = event.items
            .mapNotNull { purchase -> purchase.brandId }
            .joinToString(","),
        brandNames = event.items.joinToString(",") { item -> item.brandName },
        pricesBeforeDiscounts = event.items
            .mapNotNull { purchase -> purchase.priceBeforeDiscount?.toString() }
            .joinToString(","),
        sizes = event.items.joinToString(",") { item -> item.size ?: "" },
        merchantNames = event.items.joinToString(",") { item -> item.merchant ?: "" },
        variants = event.items
            .mapNotNull { purchase -> purchase.variant }
            .joinToString(","),
        firstCategoryNames = event.items
            .mapNotNull { purchase -> purchase.details.firstCategory }
            .joinToString(","),
        secondCategoryNames = event.items
            .mapNotNull { purchase -> purchase.details.secondCategory }
            .joinToString(","),
        thirdCategoryNames = event.items
            .mapNotNull { purchase -> purchase.details.thirdCategory }
            .joinToString(","),
        fourthCategoryNames = event.items
            .mapNotNull { purchase -> purchase.details.fourthCategory }
            .joinToString(","),
        fifthCategoryNames = event.items
            .mapNotNull { purchase -> purchase.details.fifthCategory }
            .joinToString(","),
    )

    /**
     * Revenue, shipping and value go out as Doubles and coupon may be null, unlike the per-item
     * fields, which are always strings; prices inside them come from Double's toString, so 10.0
     * appears as "10.0". An order with no items yields an empty string for every per-item key.
     */
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "af_transaction_id" to transactionID,
            "af_receipt_id" to receiptID,
            "coupon" to coupon,
            "payment_type" to paymentType,
            "shipping_type" to shippingType,
            "af_revenue" to revenue,
            "shipping_price" to shipping,
            "af_currency" to currency,
            "value" to value,
            "af_content_id" to productIDs,
            "af_description" to productNames,
            "af_price" to prices,
            "af_quantity" to quantities,
            "category_id" to categoryIDs,
            "brand_id" to brandIDs,
            "brand_name" to brandNames,
            "price_before_discount" to pricesBeforeDiscounts,
            "size" to sizes,
            "merchant_name" to merchantNames,
            "variant" to variants,
            "category_name" to firstCategoryNames,
            "category_name2" to secondCategoryNames,
            "category_name3" to thirdCategoryNames,
            "category_name4" to fourthCategoryNames,
            "category_name5" to fifthCategoryNames,
        )
}
