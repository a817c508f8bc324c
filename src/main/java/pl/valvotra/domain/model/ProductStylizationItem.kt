/*
 * Holds one product shown in a stylization, with its regular and optional promo price, labels and
 * the sizes with offers, and maps it into analytics records. toListItem builds a recommended-list
 * entry and toWishlistItem a wishlist entry; both take the caller's index and list type, copy id,
 * name and brand, and derive the price, campaign fields and stores the same way.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.analytics.recommended.RecommendedListItem
import pl.valvotra.domain.analytics.recommended.RecommendedListItemMappable
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.analytics.wishlist.WishlistItemType
import pl.valvotra.domain.ext.minPrice
import pl.valvotra.domain.ext.toStoreItems
import pl.valvotra.domain.model.product.ActionLabel
import pl.valvotra.domain.model.product.HotDealLabel
import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.domain.model.product.MarketplacePrice
import pl.valvotra.domain.model.product.IxleraInfoModel

/**
 * isFavourite is the only var, so it can change on an existing instance. ixleraInfoModel defaults
 * to null, which leaves both campaign fields null in the mapped records.
 */
data class ProductStylizationItem(
    val id: String,
    val image: String?,
    val name: String,
    val price: MarketplacePrice,
    val promoPrice: MarketplacePrice?,
    var isFavourite: Boolean,
    val discount: MarketplaceDiscount?,
    val newLabel: Label?,
    val cachedImage: String?,
    val model: String?,
    val ecoFriendlyLabel: EcoFriendlyLabel?,
    val brandName: String,
    val actionLabel: ActionLabel?,
    val displayLabelType: ProductDisplayLabelType?,
    val hotDealLabel: HotDealLabel?,
    val ixleraInfoModel: IxleraInfoModel? = null,
    val sizes: List<SizeWithOffer>,
) : RecommendedListItemMappable {
    /**
     * Example: a promo amount of 79.99 with a regular 99.99 reports 79.99, and with no promo it
     * reports 99.99. The currency is still read from the regular price when the promo amount is
     * used. Stores and priceCatalogMin both come from sizes.
     */
    override fun toListItem(index: Int, listType: RecommendedListType): RecommendedListItem = RecommendedListItem(
        index = index,
        listType = listType,
        id = id,
        name = name,
        brand = brandName,
        price = promoPrice?.amount?.toDouble() ?: price.amount.toDouble(),
        ixleraCampaignId = ixleraInfoModel?.campaignId,
        ixleraCampaignHash = ixleraInfoModel?.correlationId,
        stores = sizes.toStoreItems(),
        priceCatalogMin = sizes.minPrice(),
        currency = price.currency
    )

    /**
     * Same mapping as toListItem, but with no lowest price of the sizes; the variant is always
     * null here. Price still prefers the promo amount and falls back to the regular one.
     */
    fun toWishlistItem(index: Int, listType: WishlistItemType): WishlistItem = WishlistItem(
        index = index,
        listType = listType,
        id = id,
        name = name,
        brand = brandName,
        price = promoPrice?.amount?.toDouble() ?: price.amount.toDouble(),
        variant = null,
        ixleraCampaignId = ixleraInfoModel?.campaignId,
        ixleraCampaignHash = ixleraInfoModel?.correlationId,
        stores = sizes.toStoreItems(),
        currency = price.currency
    )
}
