/*
 * Builds a fixed analytics event: the name is always "account" and the single parameter is
 * click_name set to "my_discount", whatever event is passed in.
 */
package analytics.firebase

import analytics.AnalyticsValue
import app.analytics.event.GenericAccountMyDiscountEvent

internal class FirebaseAccountMyDiscountEvent(
  event: GenericAccountMyDiscountEvent,
) : AnalyticsValue {
  /**
   * The name of the event.
   */
  override val eventName: String
    get() = "account"

  private val clickName: String = "my_discount"

  /**
   * The parameters of the event.
   */
  override val parameters: Map<String, Any>
    get() =
      mapOf(
        "click_name" to clickName,
      )

  /**
   * clickName never varies, so any two instances are equal and hash alike.
   */
  override fun equals(other: Any?): Boolean = this === other || other is FirebaseAccountMyDiscountEvent

  override fun hashCode(): Int = clickName.hashCode()

  override fun toString(): String = "FirebaseAccountMyDiscountEvent(clickName=$clickName)"
}
