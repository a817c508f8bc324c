/*
 * Turns a notification-open event into the analytics event "mod_notification_open", copying the
 * campaign hash and title when the object is built. Both values go into the parameter map as they
 * are, null included, because the map allows null values.
 */
package analytics.firebase

import analytics.AnalyticsValue
import events.GenericNotificationOpenEvent

internal class FirebaseNotificationOpen(
  event: GenericNotificationOpenEvent,
) : AnalyticsValue {
  private val campaignHash: String? = event.campaignHash
  private val campaignTitle: String? = event.campaignTitle

  /**
   * The name of the event.
   */
  override val eventName: String
    get() = "mod_notification_open"

  /**
   * The parameters of the event.
   */
  override val parameters: Map<String, Any?>
    get() =
      mapOf(
        "campaign_hash" to campaignHash,
        "campaign_title" to campaignTitle,
      )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FirebaseNotificationOpen) return false
    // Equality is by value on both fields; two nulls count as equal.
    if (campaignHash != other.campaignHash) return false
    if (campaignTitle != other.campaignTitle) return false
    return true
  }

  /**
   * A null field adds 0. With both fields null the hash is 0, and with only a title the hash is
   * that title's hash.
   */
  override fun hashCode(): Int = (campaignHash?.hashCode() ?: 0) * 31 + (campaignTitle?.hashCode() ?: 0)

  override fun toString(): String =
    "FirebaseNotificationOpen(campaignHash=$campaignHash, campaignTitle=$campaignTitle)"
}
