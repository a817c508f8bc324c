/*
 * Builds a select_item event from ListingSelectItemInfo with a one-item ItemWrapper list and the
 * default list name listing. It shares the select_item name with the carousel event but sends
 * event_source instead of campaign fields.
 */
package analytics.firebase

import app.analytics.event.ListingSelectItemInfo
import app.analytics.item.ItemWrapper
import app.value.AnalyticsEvent

data class FirebaseListingSelectItemEvent(
        val source: String?,
        val position: Int,
        val marketingAction: String?,
        val items: List<ItemWrapper>,
        val listName: String = "listing"
): AnalyticsEvent {


        constructor(event: ListingSelectItemInfo) : this(
                source = event.source,
                position = event.position,
                marketingAction = null,
                items = listOf(ItemWrapper(event.product))
        )

        override val eventName: String = "select_item"

        override val parameters: Map<String, Any?>
                get() = listOfNotNull(
                        "event_source" to source,
                        "position" to position,
                        // left out of the parameters when no marketing action is set
                        marketingAction?.let { "creative_name" to it },
                        "items" to items,
                    "item_list_name" to listName
                ).toMap()

}
