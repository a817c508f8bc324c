/*
 * Builds a fixed analytics event: the name is always "valvotra_club" and the single parameter is
 * click_name set to "join_valvotra_club_click", whatever event is passed in.
 */
package analytics.firebase

import analytics.AnalyticsValue
import events.GenericClubJoinEvent

internal class FirebaseClubJoinEvent(
  event: GenericClubJoinEvent,
) : AnalyticsValue {
  /**
   * The name of the event.
   */
  override val eventName: String
    get() = "valvotra_club"

  private val clickName: String = "join_valvotra_club_click"

  /**
   * The parameters of the event.
   */
  override val parameters: Map<String, Any>
    get() =
      mapOf(
        "click_name" to clickName,
      )

  /**
   * clickName is constant, so any two instances are equal and hash alike.
   */
  override fun equals(other: Any?): Boolean = this === other || other is FirebaseClubJoinEvent

  override fun hashCode(): Int = clickName.hashCode()

  override fun toString(): String = "FirebaseJalreNoJoinEvent(clickName=$clickName)"
}
