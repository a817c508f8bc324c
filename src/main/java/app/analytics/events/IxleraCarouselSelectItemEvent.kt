/*
 * Maps a carousel tap into the recommendation.click event. The secondary constructor picks the
 * list, campaign, position, marketing action and item ID from CarouselSelectItemEventData. The
 * params getter builds an array of nullable pairs, filters out the nulls and converts the rest to
 * a map.
 */
package app.analytics.events

import app.analytics.event.CarouselSelectItemEventData
import app.analytics.params.intPair
import app.analytics.params.stringPair
import app.value.AnalyticsEvent2

/**
 * itemIxlera defaults to itemID, so the secondary constructor sends the same ID under both "sku"
 * and "item".
 */
data class IxleraCarouselSelectItemEvent(
    private val listName: String,
    private val campaignID: String?,
    private val campaignHash: String?,
    private val position: Int,
    private val marketingAction: String?,
    private val containerName: String? = null,
    private val itemID: String,
    private val itemIxlera: String = itemID
) : AnalyticsEvent2 {

    /**
     * The data's correlationId is stored as campaignHash and sent back under the correlationId
     * key, while containerName and itemIxlera keep their defaults.
     */
    constructor(event: CarouselSelectItemEventData) : this(
        listName = event.listName,
        campaignID = event.campaignID,
        campaignHash = event.correlationId,
        position = event.position,
        marketingAction = event.marketingAction,
        itemID = event.item.id
    )

    override val params: Map<String, Any?>
        get() {
            // intPair takes the value before the key, the reverse of stringPair's argument order,
            // so swapping them would mislabel the position entry.
            val items = arrayOf(
                stringPair("item_list_name", listName),
                stringPair("campaignId", campaignID),
                stringPair("correlationId", campaignHash),
                intPair(position, "position"),
                stringPair("creative_name", marketingAction),
                null,
                stringPair("sku", itemID),
                stringPair("item", itemIxlera)
            )

            val amap = items.filterNotNull()

            return amap.toMap()
        }

    override val eventName: String
        get() = "recommendation.click"
}
