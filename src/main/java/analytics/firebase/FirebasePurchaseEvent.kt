/*
 * Copies a purchase event into the "purchase" analytics event. Each field is read once when the
 * object is built, and every cart item is wrapped in a CartItemData in a new list, so the stored
 * values do not change afterwards. The parameters getter builds a fresh map on each call from
 * these stored fields, under keys such as transaction_id, payment_method and shipping_method.
 * Equality and hashing cover all eleven fields.
 */
package analytics.firebase

import analytics.AnalyticsValue
import events.GenericPurchaseEvent
import items.CartItemData

internal class FirebasePurchaseEvent(
  event: GenericPurchaseEvent,
) : AnalyticsValue {
  private val transactionId: String = event.transactionId
  private val coupon: String? = event.coupon
  private val paymentType: String = event.paymentType
  private val shippingType: String = event.shippingType
  private val revenue: Double = event.revenue
  private val shipping: Double = event.shipping
  private val currency: String = event.currency
  /**
   * map keeps the order of the source items, and list equality compares the items one by one in
   * that order.
   */
  private val items: List<CartItemData> = event.items.map { CartItemData(it) }
  private val value: Double = event.value
  private val cashbackValue: Double = event.cashbackValue
  private val giftCard: Boolean = event.giftCard

  /**
   * The name of the event.
   */
  override val eventName: String = "purchase"

  /**
   * The parameters of the event.
   */
  override val parameters: Map<String, Any?>
    get() =
      mapOf<String, Any?>(
        "transaction_id" to transactionId,
        "coupon" to coupon,
        "payment_method" to paymentType,
        "shipping_method" to shippingType,
        "value" to revenue,
        "shipping" to shipping,
        "currency" to currency,
        "items" to items,
        "value" to value,
        "cashback_value" to cashbackValue,
        "gift_card" to giftCard,
      )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FirebasePurchaseEvent) return false
    // The Double fields are compared with compareTo rather than ==. This treats NaN as equal to
    // itself and 0.0 as different from -0.0, which matches Double.hashCode, so equal objects hash
    // alike.
    return transactionId == other.transactionId &&
      coupon == other.coupon &&
      paymentType == other.paymentType &&
      shippingType == other.shippingType &&
      revenue.compareTo(other.revenue) == 0 &&
      shipping.compareTo(other.shipping) == 0 &&
      currency == other.currency &&
      items == other.items &&
      value.compareTo(other.value) == 0 &&
      cashbackValue.compareTo(other.cashbackValue) == 0 &&
      giftCard == other.giftCard
  }

  override fun hashCode(): Int {
    // Each step multiplies by 31 and adds the next field, in the same order equals uses. A null
    // coupon adds 0, and Int overflow wraps silently.
    var result = transactionId.hashCode()
    result = 31 * result + (coupon?.hashCode() ?: 0)
    result = 31 * result + paymentType.hashCode()
    result = 31 * result + shippingType.hashCode()
    result = 31 * result + revenue.hashCode()
    result = 31 * result + shipping.hashCode()
    result = 31 * result + currency.hashCode()
    result = 31 * result + items.hashCode()
    result = 31 * result + value.hashCode()
    result = 31 * result + cashbackValue.hashCode()
    result = 31 * result + giftCard.hashCode()
    return result
  }

  override fun toString(): String =
    "FirebasePurchaseEvent(transactionID=$transactionId, coupon=$coupon, paymentType=$paymentType, " +
      "shippingType=$shippingType, revenue=$revenue, shipping=$shipping, currency=$currency, items=$items, " +
      "value=$value, cashbackValue=$cashbackValue, giftCard=$giftCard)"
}
