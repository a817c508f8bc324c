/*
 * Builds a fixed "onclick" event whose only parameter is click_name = filters_click. No data is
 * read from the constructor argument.
 */
package analytics.firebase

import app.analytics.event.FiltersClickData
import app.value.AnalyticsEvent
import params.ApiCategoryMapper

class FiltersClickEvent(event: FiltersClickData) : AnalyticsEvent {
    override val parameters: Map<String, Any?>
        get() = listOfNotNull(
            ApiCategoryMapper.stringParam("click_name", "filters_click")
        ).toMap()

    override val name: String
        get() = "onclick"

    /**
     * Instances carry no state, so any two are equal, and the constant hashCode keeps that
     * contract.
     */
    override fun equals(other: Any?): Boolean = this === other || other is FiltersClickEvent

    override fun hashCode(): Int = -565664700

    override fun toString(): String = "FirebaseFiltersClickEvent(clickName=filters_click)"
}
