/*
 * Turns a purchase event into an analytics event named af_purchase whose parameters are a flat
 * string map. The secondary constructor copies the order-level fields and collapses the item list
 * into one comma-separated string per item attribute. getParameters then pairs each field with its
 * parameter key through the tracking helpers and builds the map from the pairs that are not null.
 */
package appsflyer.events

import app.analytics.event.PurchaseEventData3
import app.value.AnalyticsEvent
import tracking.booleanPair
import tracking.doublePair
import tracking.stringPair

data class AppsflyerPurchaseEvent(
    val transactionID: String,
    val receiptID: String,
    val coupon: String?,
    val paymentType: String,
    val shippingType: String,
    val revenue: Double,
    val shipping: Double,
    val currency: String,
    val value: Double,
    val cashbackValue: Double,
    val giftCard: Boolean,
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

    @JvmField
    val eventName = "af_purchase"

    /**
     * Lists built with joinToString and toString keep one entry per item, so they line up by
     * position with productIDs. Lists built with mapNotNull drop each item whose value is null, so
     * they can be shorter and their positions need not match. For example, brand IDs "7", null and
     * "9" give brandIDs "7,9" while productIDs still has three entries. Values are joined with a
     * bare comma and no escaping.
     */
    constructor(event : PurchaseEventData3) : this(
        transactionID = event.transactionID,
        receiptID = event.receiptID,
        coupon = event.coupon,
        paymentType = event.paymentType,
        shippingType = event.shippingType,
        revenue = event.revenue,
        shipping = event.shipping,
        currency = event.currency,
        value = event.value,
        cashbackValue = event.cashbackValue,
        giftCard = event.giftCard,
        productIDs = event.items.joinToString(",") { it.id },
        productNames = event.items.joinToString(",") { it.name },
        prices = event.items.joinToString(",") { it.price.toString() },
        quantities = event.items.joinToString(",") { it.quantity.toString() },
        categoryIDs = event.items.joinToString(",") { it.categoryID.toString() },
        brandIDs = event.items.mapNotNull { it.brandID }.joinToString(","),
        brandNames = event.items.joinToString(",") { it.brandName.toString() },
        pricesBeforeDiscounts = event.items.mapNotNull { it.priceBeforeDiscount?.toString() }.joinToString(","),
        sizes = event.items.joinToString(",") { it.size.toString() },
        merchantNames = event.items.joinToString(",") { it.merchantName.toString() },
        variants = event.items.mapNotNull { it.variant }.joinToString(","),
        firstCategoryNames = event.items.mapNotNull { it.categoryNames.first }.joinToString(","),
        secondCategoryNames = event.items.mapNotNull { it.categoryNames.second }.joinToString(","),
        thirdCategoryNames = event.items.mapNotNull { it.categoryNames.third }.joinToString(","),
        fourthCategoryNames = event.items.mapNotNull { it.categoryNames.fourth }.joinToString(","),
        fifthCategoryNames = event.items.mapNotNull { it.categoryNames.fifth }.joinToString(","),
        )

    override fun getEventName(): String {
        return eventName
    }

    /**
     * doublePair takes the value first and the key second, the reverse of stringPair and
     * booleanPair. All keys are distinct, so toMap loses no entries, and the map follows the order
     * of this list.
     */
    override fun getParameters(): Map<String, String> {
        // pairs that come back null are left out of the map
        return listOfNotNull(
            stringPair("af_transaction_id", transactionID),
            stringPair("af_receipt_id", receiptID),
            stringPair("coupon", coupon),
            stringPair("payment_type", paymentType),
            stringPair("shipping_type", shippingType),
            doublePair(revenue, "af_revenue"),
            doublePair(shipping, "shipping_price"),
            stringPair("af_currency", currency),
            doublePair(value, "value"),
            doublePair(cashbackValue, "cashback_value"),
            booleanPair("gift_card", giftCard),
            stringPair("af_content_id", productIDs),
            stringPair("af_description", productNames),
            stringPair("af_price", prices),
            stringPair("af_quantity", quantities),
            stringPair("category_id", categoryIDs),
            stringPair("brand_id", brandIDs),
            stringPair("brand_name", brandNames),
            stringPair("price_before_discount", pricesBeforeDiscounts),
            stringPair("size", sizes),
            stringPair("merchant_name", merchantNames),
            stringPair("variant", variants),
            stringPair("category_name", firstCategoryNames),
            stringPair("category_name2", secondCategoryNames),
            stringPair("category_name3", thirdCategoryNames),
            stringPair("category_name4", fourthCategoryNames),
            stringPair("category_name5", fifthCategoryNames),
        ).toMap()
    }

}
