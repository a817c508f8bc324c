/*
 * Turns AddToWishlistData into an "add_to_wishlist" event. It copies the campaign fields, the
 * availability flag and the list name, and wraps the single item in a one-element ItemWrapper
 * list. parameters maps these fields to keys on every read, while equals, hashCode and toString
 * compare and print the same five fields.
 */
package analytics.firebase

import app.analytics.event.AddToWishlistData
import app.value.AnalyticsEvent
import items.ItemWrapper
import params.ApiCategoryMapper

class AddToWishlistEvent(event: AddToWishlistData) : AnalyticsEvent {
    val campaignID: String? = event.campaignId
    val campaignHash: String? = event.campaignHash
    val availability: Boolean = event.availability
    val item_list_name: String = event.itemListName
    val items: List<ItemWrapper> = listOf(ItemWrapper(event.item))

    val eventName: String = "add_to_wishlist"

    /**
     * The map is rebuilt on each read. A null mapper result is skipped by listOfNotNull rather
     * than stored as a null value.
     */
    override val parameters: Map<String, Any?>
        get() = listOfNotNull(
            ApiCategoryMapper.stringParam("campaign_id", campaignID),
            ApiCategoryMapper.stringParam("campaign_hash", campaignHash),
            ApiCategoryMapper.booleanParam("availability", availability),
            ApiCategoryMapper.stringParam("item_list_name", item_list_name),
            ApiCategoryMapper.listParam("items", items),
        ).toMap()

    override val name: String
        get() = eventName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddToWishlistEvent) return false
        return campaignID == other.campaignID &&
            campaignHash == other.campaignHash &&
            availability == other.availability &&
            item_list_name == other.item_list_name &&
            items == other.items
    }

    /**
     * Fields are combined in the same order equals checks them, and each null campaign field adds
     * 0. Int arithmetic wraps silently on overflow, which only scatters the hash.
     */
    override fun hashCode(): Int {
        var hash = campaignID?.hashCode() ?: 0
        hash = hash * 31 + (campaignHash?.hashCode() ?: 0)
        hash = hash * 31 + availability.hashCode()
        hash = hash * 31 + item_list_name.hashCode()
        hash = hash * 31 + items.hashCode()
        return hash
    }

    override fun toString(): String =
        "FirebaseAddToWishlistEvent(campaignID=$campaignID, campaignHash=$campaignHash, availability=$availability, " +
            "item_list_name=$item_list_name, items=$items)"
}
