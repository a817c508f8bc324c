/*
 * Turns a purchase record into the "purchase_3p" analytics event and exposes its fields as a
 * key-value parameter map. The secondary constructor copies the scalar fields and flattens the
 * item list into one comma-joined string per item attribute. The `parameters` getter then pairs
 * each field with its key through `stringParam` or `doubleParam`, drops any null results with
 * `listOfNotNull`, and builds the map. Every key is distinct, so `toMap` never overwrites an
 * entry.
 */
package appsflyer.events

import bb.doubleParam
import bb.stringParam
import app.analytics.event.PurchaseEventData2
import app.value.AnalyticsEvent

/**
 * The primary constructor holds values that are already flattened: scalar purchase fields plus one
 * comma-joined string per item attribute.
 */
data class AppsflyerPurchase3PEvent(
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
  /**
   * Because it is declared in the body, this fixed name is left out of `equals`, `hashCode`,
   * `copy` and `toString`.
   */
  override val eventName = "purchase_3p"

  /**
   * `joinToString` fields keep one entry per item, so `productIDs`, `prices`, `quantities` and
   * similar fields line up by position. `mapNotNull` fields (brand ids, pre-discount prices,
   * variants, category names) skip items whose value is null. For example, brand ids "b1", null
   * and "b3" give brandIDs "b1,b3", while productIDs has three entries. An empty item list makes
   * every joined field "".
   */
  constructor(event: PurchaseEventData2) : this(
    transactionID = event.transactionId,
    receiptID = event.receiptId,
    coupon = event.coupon,
    paymentType = event.paymentType,
    shippingType = event.shippingType,
    revenue = event.revenue,
    shipping = event.shipping,
    currency = event.currency,
    value = event.value,
    productIDs = event.items.joinToString(",") { it.productId },
    productNames = event.items.joinToString(",") { it.productName },
    prices = event.items.joinToString(",") { it.price.toString() },
    quantities = event.items.joinToString(",") { it.quantity.toString() },
    categoryIDs = event.items.joinToString(",") { it.categoryId },
    brandIDs = event.items.mapNotNull { it.brandId }.joinToString(","),
    brandNames = event.items.joinToString(",") { it.brandName },
    pricesBeforeDiscounts = event.items.mapNotNull { it.priceBeforeDiscount?.toString() }.joinToString(","),
    sizes = event.items.joinToString(",") { it.size },
    merchantNames = event.items.joinToString(",") { it.merchantName },
    variants = event.items.mapNotNull { it.variant }.joinToString(","),
    firstCategoryNames = event.items.mapNotNull { it.categories.firstName }.joinToString(","),
    secondCategoryNames = event.items.mapNotNull { it.categories.secondName }.joinToString(","),
    thirdCategoryNames = event.items.mapNotNull { it.categories.thirdName }.joinToString(","),
    fourthCategoryNames = event.items.mapNotNull { it.categories.fourthName }.joinToString(","),
    fifthCategoryNames = event.items.mapNotNull { it.categories.fifthName }.joinToString(","),
  )

  /**
   * The map is rebuilt on every read. Note the argument order: `doubleParam` takes the value first
   * and then the key, while `stringParam` takes the key first.
   */
  override val parameters: Map<String, Any>
    get() = listOfNotNull(
      stringParam("af_transaction_id", transactionID),
      stringParam("af_receipt_id", receiptID),
      stringParam("coupon", coupon),
      stringParam("payment_type", paymentType),
      stringParam("shipping_type", shippingType),
      doubleParam(revenue, "af_revenue"),
      doubleParam(shipping, "shipping_price"),
      stringParam("af_currency", currency),
      doubleParam(value, "value"),
      stringParam("af_content_id", productIDs),
      stringParam("af_description", productNames),
      stringParam("af_price", prices),
      stringParam("af_quantity", quantities),
      stringParam("category_id", categoryIDs),
      stringParam("brand_id", brandIDs),
      stringParam("brand_name", brandNames),
      stringParam("price_before_discount", pricesBeforeDiscounts),
      stringParam("size", sizes),
      stringParam("merchant_name", merchantNames),
      stringParam("variant", variants),
      stringParam("category_name", firstCategoryNames),
      stringParam("category_name2", secondCategoryNames),
      stringParam("category_name3", thirdCategoryNames),
      stringParam("category_name4", fourthCategoryNames),
      stringParam("category_name5", fifthCategoryNames),
    ).toMap()
}
