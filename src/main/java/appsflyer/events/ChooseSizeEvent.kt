/*
 * Records a size-choice event. It copies the total and available size counts, their id strings and
 * the source from the incoming data. Each read of parameters builds five parameters: the counts go
 * through intParam and the rest through stringParam. equals, hashCode and toString cover the same
 * five fields.
 */
package appsflyer.events

import app.analytics.event.ChooseSizeData
import app.value.AnalyticsEvent
import tracking.ApiCategoryMapper

class ChooseSizeEvent(
    event: ChooseSizeData,
) : AnalyticsEvent {

    val sizesTotalCount: Int = event.sizesTotalCount

    val sizesTotalIds: String = event.sizesTotalIds

    val sizesAvailableCount: Int = event.sizesAvailableCount

    /**
     * Only the available-size ids may be null. The total ids are always present.
     */
    val sizesAvailableIds: String? = event.sizesAvailableIds

    val source: String = event.source

    /**
     * intParam takes the value first and the key second, which is the reverse of stringParam's
     * key-then-value order. Keep to that order when adding counts.
     */
    override val parameters: Map<String, Any>
        get() = mapOf(
            ApiCategoryMapper.intParam(sizesTotalCount, "sizes_total_count"),
            ApiCategoryMapper.stringParam("sizes_total_id", sizesTotalIds),
            ApiCategoryMapper.intParam(sizesAvailableCount, "sizes_available_count"),
            ApiCategoryMapper.stringParam("sizes_available_id", sizesAvailableIds),
            ApiCategoryMapper.stringParam("event_source", source)
        )

    /**
     * The event name is a getter that returns the same constant on every read.
     */
    override val eventName: String
        get() = "mod_choose_size"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChooseSizeEvent) return false

        if (sizesTotalCount != other.sizesTotalCount) return false
        if (sizesTotalIds != other.sizesTotalIds) return false
        if (sizesAvailableCount != other.sizesAvailableCount) return false
        if (sizesAvailableIds != other.sizesAvailableIds) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sizesTotalCount.hashCode()
        result = 31 * result + sizesTotalIds.hashCode()
        result = 31 * result + sizesAvailableCount.hashCode()
        // A null list of available ids contributes 0, in line with equals treating two nulls as
        // equal.
        result = 31 * result + (sizesAvailableIds?.hashCode()?: 0)
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppsflyerChooseSizeEvent(" +
                "sizesTotalCount=$sizesTotalCount, " +
                "sizesTotalIDs=$sizesTotalIds, " +
                "sizesAvailableCount=$sizesAvailableCount, " +
                "sizesAvailableIDs=$sizesAvailableIds, " +
                "source=$source" +
                ")"
    }
}
