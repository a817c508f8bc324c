package analytics.firebase

import app.analytics.event.ClubAddSubscriptionData
import app.value.AnalyticsEvent

data class ClubAddSubscriptionEvent(
    val clickName: String = "add_subscription",
) : AnalyticsEvent {

    /**
     * The data is ignored; only the add_subscription click is sent under valvotra_club.
     */
    constructor(@Suppress("UNUSED_PARAMETER") event: ClubAddSubscriptionData) : this()

    override val eventName: String = "valvotra_club"
    override val params: Map<String, Any?> = mapOf(
        "click_name" to clickName,
    )
}
