/*
 * Turns a notification call-to-action event into the analytics event "mod_notification_open_cta",
 * copying the campaign hash, title and call-to-action title when the object is built. The
 * parameter map passes each value through unchanged, null included, and equality and hashing both
 * use all three fields.
 */
package analytics.firebase

import analytics.AnalyticsValue
import events.GenericNotificationOpenCtaEvent

internal class FirebaseNotificationOpenCta(
  event: GenericNotificationOpenCtaEvent,
) : AnalyticsValue {
  private val campaignHash: String? = event.campaignHash
  private val campaignTitle: String? = event.campaignTitle
  private val campaignCtaTitle: String? = event.campaignCtaTitle

  /**
   * The name of the event.
   */
  override val eventName: String
    get() = "mod_notification_open_cta"

  /**
   * The parameters of the event.
   */
  override val parameters: Map<String, Any?>
    get() =
      mapOf(
        "campaign_hash" to campaignHash,
        "campaign_title" to campaignTitle,
        "campaign_cta_title" to campaignCtaTitle,
      )

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FirebaseNotificationOpenCta) return false
    if (campaignHash != other.campaignHash) return false
    if (campaignTitle != other.campaignTitle) return false
    if (campaignCtaTitle != other.campaignCtaTitle) return false
    return true
  }

  /**
   * The result is 961·h(hash) + 31·h(title) + h(ctaTitle) in Int arithmetic, which wraps on
   * overflow. A null field contributes 0, so three nulls give 0, and hashing only a CTA title of
   * hash 5 gives 5. Equal objects always get equal hashes, because equals compares exactly these
   * three fields.
   */
  override fun hashCode(): Int {
    var result = campaignHash?.hashCode() ?: 0
    result = 31 * result + (campaignTitle?.hashCode() ?: 0)
    result = 31 * result + (campaignCtaTitle?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "FirebaseNotificationOpenCta(campaignHash=$campaignHash, campaignTitle=$campaignTitle, " +
      "campaignCtaTitle=$campaignCtaTitle)"
}
