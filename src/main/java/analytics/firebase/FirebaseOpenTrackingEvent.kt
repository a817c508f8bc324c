/*
 * Turns OpenTrackingData into the "open_tracking" analytics event, copying the launcher app id,
 * launcher referrer and link through the secondary constructor.
 */
package analytics.firebase

import app.analytics.event.OpenTrackingData
import app.value.AnalyticsEvent

internal data class FirebaseOpenTrackingEvent(
    val launcherAppId: String?,
    val launcherReferrer: String?,
    val link: String?,
) : AnalyticsEvent {
    constructor(event: OpenTrackingData) : this(event.launcherAppId, event.launcherReferrer, event.link)

    override val eventName: String
        get() = "open_tracking"

    /**
     * Each of the three nullable values keeps its key in the map even when null. The map is
     * rebuilt on every access.
     */
    override val params: Map<String, Any?>
        get() = listOf(
            "launcher_app_id" to launcherAppId,
            "launcher_referrer" to launcherReferrer,
            "link" to link,
        ).toMap()
}
