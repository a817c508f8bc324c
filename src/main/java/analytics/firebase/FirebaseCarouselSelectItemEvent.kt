/*
 * Builds a select_item event from CarouselSelectItemEventData, wrapping the single product in a
 * one-element ItemWrapper list and taking campaignId and creativeName into this class's fields.
 * The parameters map is rebuilt each time it is read.
 */
package analytics.firebase

import app.analytics.event.CarouselSelectItemEventData
import app.analytics.item.ItemWrapper
import app.value.AnalyticsEvent

data class FirebaseCarouselSelectItemEvent(
        val campaignID: String?,
        val campaignHash: String?,
        val position: Int,
        val marketingAction: String?,
        val containerName: String?,
        val items: List<ItemWrapper>,
        val listName: String
): AnalyticsEvent {


        constructor(event: CarouselSelectItemEventData) : this(
                campaignID = event.campaignId,
                campaignHash = event.campaignHash,
                position = event.position,
                marketingAction = event.creativeName,
                containerName = null,
                items = listOf(ItemWrapper(event.product)),
            listName = event.listName
        )

        override val eventName: String = "select_item"

        override val parameters: Map<String, Any?>
                get() = listOfNotNull(
                        "campaign_id" to campaignID,
                        "campaign_hash" to campaignHash,
                        "position" to position,
                        "creative_name" to marketingAction,
                        // left out of the parameters when no container name is set
                        containerName?.let { "container_name" to it },
                        "items" to items,
                    "item_list_name" to listName
                ).toMap()

}
