/*
 * Builds the view_item_list analytics event for a carousel and turns its fields into a parameter
 * map once, at construction. The secondary constructor copies a CartUiEvent's fields, wraps each
 * item in ItemWrapper and leaves containerName null.
 */
package analytics.firebase

import app.analytics.event.CartUiEvent
import app.value.AnalyticsEvent
import item.ItemWrapper

data class CarouselViewEvent(
    val listName: String?,
    val campaignId: String?,
    val campaignHash: String?,
    val items: ArrayList<ItemWrapper>,
    val itemsCount: Int,
    val creativeName: String?,
    val position: Int,
    val containerName: String? = null,
) : AnalyticsEvent {

    constructor(event: CartUiEvent) : this(
        listName = event.listName,
        campaignId = event.campaignId,
        campaignHash = event.campaignHash,
        items = arrayListOf<ItemWrapper>().apply {
            // Each source item becomes one ItemWrapper, and map keeps the source order.
            addAll(event.items.map { ItemWrapper(it) })
        },
        itemsCount = event.itemsCount,
        creativeName = event.creativeName,
        position = event.position,
    )

    override val eventName: String = "view_item_list"
    // The container name is only sent when it is set
    override val params: Map<String, Any?> = listOfNotNull<Pair<String, Any?>>(
        "item_list_name" to listName,
        "campaign_id" to campaignId,
        "campaign_hash" to campaignHash,
        "items" to items,
        "items_number" to itemsCount,
        "creative_name" to creativeName,
        "position" to position,
        containerName?.let { "container_name" to it },
    ).toMap()
}
