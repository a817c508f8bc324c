/*
 * Turns a fixed set of listing inputs into one route string; nothing is cached, so each buildUrl
 * call rebuilds it from the current contents of productIds.
 */
package deeplink.destinations

import app.cart.ui2.NotificationsUtils
import listing.CampaignHash
import listing.ListingCategoryId
import product.ProductId
import urls.UrlUtils

import java.util.ArrayList

/**
 * Builds a `product-listing?...` route from the product ids and the
 * inputTitle, categoryId and campaignHash query parameters.
 */
class ProductListingLink(
    val productIds: ArrayList<ProductId>,
    val inputTitle: String?,
    val categoryId: ListingCategoryId,
    val campaignHash: CampaignHash,
) : NotificationsUtils() {

    fun buildUrl(): String {
        // Ids are joined as bare values, so ids a and b give "product-listing?a&b", and an empty
        // list leaves just "product-listing?".
        var url = "product-listing?" + productIds.joinToString("&") { it.value }
        // Each append works on the previous result, so the parameters follow in the order
        // inputTitle, categoryId, campaignHash.
        url = UrlUtils.appendQueryParam(url, "inputTitle", inputTitle)
        url = UrlUtils.appendQueryParam(url, "categoryId", categoryId.value)
        url = UrlUtils.appendQueryParam(url, "campaignHash", campaignHash.value)
        return url
    }
}
