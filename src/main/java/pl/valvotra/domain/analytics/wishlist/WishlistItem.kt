package pl.valvotra.domain.analytics.wishlist

import pl.valvotra.domain.analytics.data.StoreItem
import pl.valvotra.domain.model.ProductSku

/**
 * A wishlist item.
 *
 * @property index The index of the item in the list.
 * @property listType The type of the list the item is in.
 * @property id The ID of the item SKU.
 * @property name The name of the item.
 * @property brand The brand of the item.
 * @property price The price of the item.
 * @property variant The variant of the item.
 * @property ixleraCampaignId The campaign ID.
 * @property ixleraCampaignHash The campaign hash.
 * @property stores The promotions available for the item.
 * @property currency The currency of the price.
 */
data class WishlistItem(
    val index: Int,
    val listType: WishlistItemType,
    val id: String,
    val name: String,
    val brand: String,
    val price: Double,
    val variant: String?,
    val ixleraCampaignId: String?,
    val ixleraCampaignHash: String?,
    val stores: List<StoreItem>,
    val currency: String,
) {
    /**
     * Built from id on every access, so it always matches the current id and is never stored
     * separately.
     */
    val productSku: ProductSku
        get() = ProductSku(id)
}
