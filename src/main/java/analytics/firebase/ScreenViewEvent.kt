/*
 * Turns ScreenViewData into a "screen_view" analytics event holding the current screen, the
 * previous screen and an optional link.
 */
package analytics.firebase

import app.analytics.event.ScreenViewData
import app.value.AnalyticsEvent

public data class FirebaseScreenViewEvent(
    public val screenNameType: String,
    public val previousScreenName: String?,
    public val link: String?,
) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "screen_name" to screenNameType,
            "event_source" to previousScreenName,
            "link" to link
        )

    override val eventName: String = "screen_view"

    /**
     * The screen objects are unwrapped through .value; with no previous screen, the safe call
     * leaves previousScreenName null.
     */
    public constructor(event: ScreenViewData) : this(
        screenNameType = event.screenName.value,
        previousScreenName = event.previousScreen?.value,
        link = event.link
    )
}
