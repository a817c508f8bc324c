/*
 * Turns BannerViewData into the "banner_view" analytics event, using the same three fields and
 * parameter keys as the banner click event.
 */
package analytics.firebase

import app.analytics.event.BannerViewData
import app.value.AnalyticsEvent

internal data class FirebaseBannerViewEvent(
    val position: Int,
    val listName: String,
    val marketingAction: String?,
) : AnalyticsEvent {
    constructor(event: BannerViewData) : this(event.position, event.listName, event.marketingAction)

    override val eventName: String
        get() = "banner_view"

    /**
     * A new map is built on each access. A null marketingAction is kept under creative_name rather
     * than dropped.
     */
    override val params: Map<String, Any?>
        get() = listOf(
            "position" to position,
            "item_list_name" to listName,
            "creative_name" to marketingAction,
        ).toMap()
}
