/*
 * Turns add-to-wishlist data into an analytics event. It follows the add-to-cart shape and adds an
 * availability flag. The constructor copies the campaign fields, the flag and the list name, and
 * wraps the item in a ProductItem. Each read of parameters builds five parameters and passes them,
 * with the item, to ApiCategoryMapper.withItem. equals and hashCode compare and fold all six
 * fields.
 */
package appsflyer.events

import app.analytics.event.AddToWishlistData
import app.value.AnalyticsEvent
import catalog.ProductItem
import tracking.ApiCategoryMapper

class AddToWishlistEvent(
    event: AddToWishlistData,
) : AnalyticsEvent {

    val campaignId: String? = event.campaignId

    val campaignHash: String? = event.campaignHash

    val item: ProductItem = ProductItem(event.item)

    /**
     * This is the only non-string value. It goes through booleanParam rather than stringParam, and
     * it takes part in both equality and the hash.
     */
    val availability: Boolean = event.availability

    val itemListName: String = event.itemListName

    val contentType: String = "product"

    /**
     * The map is rebuilt on each access. The campaign values may be null and are handed to
     * stringParam unchanged.
     */
    override val parameters: Map<String, Any>
        get() = ApiCategoryMapper.withItem(
            mapOf(
                ApiCategoryMapper.stringParam("campaign_id", campaignId),
                ApiCategoryMapper.stringParam("campaign_hash", campaignHash),
                ApiCategoryMapper.booleanParam("availability", availability),
                ApiCategoryMapper.stringParam("item_list_name", itemListName),
                ApiCategoryMapper.stringParam("af_content_type", contentType)
            ),
            item
        )

    override val eventName: String = "af_add_to_wishlist"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddToWishlistEvent) return false

        if (campaignId != other.campaignId) return false
        if (campaignHash != other.campaignHash) return false
        if (item != other.item) return false
        if (availability != other.availability) return false
        if (itemListName != other.itemListName) return false
        if (contentType != other.contentType) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded with a multiplier of 31 in the same order that equals checks them, and
        // nulls count as 0. So any two events that equals accepts also share a hash.
        var result = campaignId?.hashCode() ?: 0
        result = 31 * result + (campaignHash?.hashCode() ?: 0)
        result = 31 * result + item.hashCode()
        result = 31 * result + availability.hashCode()
        result = 31 * result + itemListName.hashCode()
        result = 31 * result + contentType.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppsflyerAddToWishlistEvent(" +
                "campaignID=$campaignId, " +
                "campaignHash=$campaignHash, " +
                "item=$item, " +
                "availability=$availability, " +
                "item_list_name=$itemListName, " +
                "contentType=$contentType" +
                ")"
    }
}
