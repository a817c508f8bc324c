/*
 * Builds a fixed analytics event: the name is always "checkout" and the single parameter is
 * click_name set to "choose_shipping", whatever event is passed in.
 */
package analytics.firebase

import analytics.AnalyticsValue
import app.analytics.event.GenericCheckoutChooseShippingEvent

internal class FirebaseCheckoutChooseShippingEvent(
  event: GenericCheckoutChooseShippingEvent,
) : AnalyticsValue {
  /**
   * The name of the event.
   */
  override val eventName: String
    get() = "checkout"

  private val clickName: String = "choose_shipping"

  /**
   * The parameters of the event.
   */
  override val parameters: Map<String, Any>
    get() =
      mapOf(
        "click_name" to clickName,
      )

  /**
   * Since clickName is constant, every instance equals every other and all share one hash.
   */
  override fun equals(other: Any?): Boolean = this === other || other is FirebaseCheckoutChooseShippingEvent

  override fun hashCode(): Int = clickName.hashCode()

  override fun toString(): String = "FirebaseCheckoutChooseShippingEvent(clickName=$clickName)"
}
