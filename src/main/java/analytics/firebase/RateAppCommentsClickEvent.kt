/*
 * Builds a "rate_app" analytics event with one click_name parameter, which is "comment_app" unless
 * another name is passed.
 */
package analytics.firebase

import app.analytics.event.RateAppCommentsClickData
import app.value.AnalyticsEvent

public data class FirebaseRateAppCommentsClickEvent(
    public val clickName: String = "comment_app",
) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "click_name" to clickName
        )

    override val eventName: String = "rate_app"

    /**
     * The RateAppCommentsClickData argument is not read; only its type selects this event.
     */
    public constructor(event: RateAppCommentsClickData) : this()
}
