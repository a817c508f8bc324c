/*
 * Turns AddToCartData into an "add_to_cart" analytics event. The constructor copies the campaign
 * fields and list name and wraps the one item in an ItemWrapper. The parameters getter rebuilds a
 * key/value map from those fields on every read. equals, hashCode and toString all use the same
 * four fields.
 */
package analytics.firebase

import app.analytics.event.AddToCartData
import app.value.AnalyticsEvent
import items.ItemWrapper
import params.ApiCategoryMapper

class AddToCartEvent(event: AddToCartData) : AnalyticsEvent {
    val campaignID: String? = event.campaignId
    val campaignHash: String? = event.campaignHash
    val itemListName: String = event.itemListName
    /**
     * Always holds exactly one element, and list equality here relies on ItemWrapper's own equals.
     */
    val items: List<ItemWrapper> = listOf(ItemWrapper(event.item))

    val eventName = "add_to_cart"
    /**
     * listOfNotNull drops any entry the mapper returns as null, so a key may be missing from the
     * map.
     */
    override val parameters: Map<String, Any?>
        get() = listOfNotNull(
            ApiCategoryMapper.stringParam("campaign_id", campaignID),
            ApiCategoryMapper.stringParam("campaign_hash", campaignHash),
            ApiCategoryMapper.stringParam("item_list_name", itemListName),
            ApiCategoryMapper.listParam("items", items)
        ).toMap()

    override val name: String
        get() = eventName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddToCartEvent) return false
        return campaignID == other.campaignID &&
            campaignHash == other.campaignHash &&
            itemListName == other.itemListName &&
            items == other.items
    }

    override fun hashCode(): Int {
        var hash = campaignID?.hashCode() ?: 0
        hash = hash * 31 + (campaignHash?.hashCode() ?: 0)
        hash = hash * 31 + itemListName.hashCode()
        hash = hash * 31 + items.hashCode()
        return hash
    }

    override fun toString(): String =
        "FirebaseAddToCartEvent(campaignID=$campaignID, campaignHash=$campaignHash, itemListName=$itemListName, items=$items)"
}
