/*
 * Turns add-to-cart data into an analytics event. The constructor copies the campaign fields and
 * the list name, wraps the incoming item in a ProductItem, and fixes the content type to
 * "product". Each read of parameters builds a map of four string parameters and passes it, with
 * the item, to ApiCategoryMapper.withItem. equals, hashCode and toString all cover the same five
 * fields.
 */
package appsflyer.events

import app.analytics.event.AddToCartData
import app.value.AnalyticsEvent
import catalog.ProductItem
import tracking.ApiCategoryMapper

class AddToCartEvent(
    event: AddToCartData,
) : AnalyticsEvent {

    val campaignId: String? = event.campaignId

    val campaignHash: String? = event.campaignHash

    /**
     * The ProductItem is built once, at construction, so every later read of parameters and every
     * equality check uses this same wrapped instance.
     */
    val item: ProductItem = ProductItem(event.item)

    val itemListName: String = event.itemListName

    val contentType: String = "product"

    /**
     * This is a getter, not a stored map, so a new map is built on every access. The two campaign
     * values may be null and go to stringParam as they are.
     */
    override val parameters: Map<String, Any>
        get() = ApiCategoryMapper.withItem(
            mapOf(
                ApiCategoryMapper.stringParam("campaign_id", campaignId),
                ApiCategoryMapper.stringParam("campaign_hash", campaignHash),
                ApiCategoryMapper.stringParam("item_list_name", itemListName),
                ApiCategoryMapper.stringParam("af_content_type", contentType)
            ),
            item
        )

    override val eventName: String = "af_add_to_cart"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddToCartEvent) return false

        if (campaignId != other.campaignId) return false
        if (campaignHash != other.campaignHash) return false
        if (item != other.item) return false
        if (itemListName != other.itemListName) return false
        if (contentType != other.contentType) return false

        return true
    }

    override fun hashCode(): Int {
        // A null campaign field hashes as 0. This matches equals, which treats two nulls as equal.
        var result = campaignId?.hashCode() ?: 0
        result = 31 * result + (campaignHash?.hashCode() ?: 0)
        result = 31 * result + item.hashCode()
        result = 31 * result + itemListName.hashCode()
        result = 31 * result + contentType.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppsflyerAddToCartEvent(" +
                "campaignID=$campaignId, " +
                "campaignHash=$campaignHash, " +
                "item=$item, " +
                "itemListName=$itemListName, " +
                "contentType=$contentType" +
                ")"
    }
}
