/*
 * Turns BannerClickData into the "banner_click" analytics event, copying position, list name and
 * marketing action field by field through the secondary constructor.
 */
package analytics.firebase

import app.analytics.event.BannerClickData
import app.value.AnalyticsEvent

internal data class FirebaseBannerClickEvent(
    val position: Int,
    val listName: String,
    val marketingAction: String?,
) : AnalyticsEvent {
    constructor(event: BannerClickData) : this(event.position, event.listName, event.marketingAction)

    override val eventName: String
        get() = "banner_click"

    /**
     * Rebuilt on every read. listName is sent as item_list_name and marketingAction as
     * creative_name, which stays in the map as a null value when absent.
     */
    override val params: Map<String, Any?>
        get() = listOf(
            "position" to position,
            "item_list_name" to listName,
            "creative_name" to marketingAction,
        ).toMap()
}
