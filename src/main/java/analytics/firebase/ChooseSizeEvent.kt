/*
 * Turns ChooseSizeData into a "choose_size" analytics event that reports how many sizes exist and
 * how many are available, with their IDs and the event source. The secondary constructor copies
 * the five fields one-to-one, and the parameters getter renames them to snake_case keys on every
 * read.
 */
package analytics.firebase

import app.analytics.event.ChooseSizeData
import app.value.AnalyticsEvent

public data class FirebaseChooseSizeEvent(
    public val sizesTotalCount: Int,
    public val sizesTotalIDs: String,
    public val sizesAvailableCount: Int,
    public val sizesAvailableIDs: String?,
    public val source: String,
) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = mapOf(
            "sizes_total_count" to sizesTotalCount,
            "sizes_total_id" to sizesTotalIDs,
            "sizes_available_count" to sizesAvailableCount,
            "sizes_available_id" to sizesAvailableIDs,
            "event_source" to source
        )

    override val eventName: String = "choose_size"

    public constructor(event: ChooseSizeData) : this(
        sizesTotalCount = event.sizesTotalCount,
        sizesTotalIDs = event.sizesTotalIDs,
        sizesAvailableCount = event.sizesAvailableCount,
        sizesAvailableIDs = event.sizesAvailableIDs,
        source = event.source
    )
}
