/*
 * Turns a promo-code view into the "promo_code_view" analytics event. It copies the coupon, which
 * is never null, and the coupon name, which may be null, and sends both in the parameter map; a
 * null name stays a null entry.
 */
package analytics.firebase

import analytics.AnalyticsValue
import app.analytics.event.GenericPromoCodeViewEvent

internal class FirebasePromoCodeViewEvent(
  event: GenericPromoCodeViewEvent,
) : AnalyticsValue {
  private val coupon: String = event.coupon
  private val couponName: String? = event.couponName

  /**
   * The name of the event.
   */
  override val eventName: String
    get() = "promo_code_view"

  /**
   * The parameters of the event.
   */
  override val parameters: Map<String, Any?>
    get() =
      mapOf<String, Any?>(
        "coupon" to coupon,
        "coupon_name" to couponName,
      )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FirebasePromoCodeViewEvent) return false
    if (coupon != other.coupon) return false
    if (couponName != other.couponName) return false
    return true
  }

  /**
   * The coupon hash is multiplied by 31 and the name hash is added, or 0 when the name is null.
   * For example, coupon hash 2 with no name gives 62.
   */
  override fun hashCode(): Int = coupon.hashCode() * 31 + (couponName?.hashCode() ?: 0)

  override fun toString(): String = "FirebasePromoCodeViewEvent(coupon=$coupon, couponName=$couponName)"
}
