/*
 * Builds a fixed analytics event: the name is always "rate_app" and the single parameter is
 * click_name set to "rate_app_in_store", whatever event is passed in.
 */
package analytics.firebase

import analytics.AnalyticsValue
import events.GenericRateAppClickEvent

internal class FirebaseRateAppClickEvent(
  event: GenericRateAppClickEvent,
) : AnalyticsValue {
  /**
   * The name of the event.
   */
  override val eventName: String
    get() = "rate_app"

  private val clickName: String = "rate_app_in_store"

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
  override fun equals(other: Any?): Boolean = this === other || other is FirebaseRateAppClickEvent

  override fun hashCode(): Int = clickName.hashCode()

  override fun toString(): String = "FirebaseRateAppClickEvent(clickName=$clickName)"
}
