/*
 * Turns NotificationReceiveData into a "mod_notification_receive" analytics event that carries the
 * campaign's hash and title and the date the notification arrived.
 */
package analytics.firebase

import app.analytics.event.NotificationReceiveData
import app.value.AnalyticsEvent

public data class FirebaseNotificationReceive(
    public val campaignHash: String?,
    public val campaignTitle: String?,
    public val receivedDate: String,
) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "campaign_hash" to campaignHash,
            "campaign_title" to campaignTitle,
            "received_date" to receivedDate
        )

    override val eventName: String = "mod_notification_receive"

    public constructor(event: NotificationReceiveData) : this(
        campaignHash = event.campaignHash,
        campaignTitle = event.campaignTitle,
        receivedDate = event.receivedDate
    )
}
