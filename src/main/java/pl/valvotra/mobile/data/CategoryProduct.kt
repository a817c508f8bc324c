/*
 * Carries the data shown for a product in a category listing and can turn it into a wishlist
 * analytics item.
 */
package pl.valvotra.mobile.data

import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.analytics.wishlist.WishlistItemType
import pl.valvotra.domain.ext.toStoreItems
import pl.valvotra.domain.model.EcoFriendlyLabel
import pl.valvotra.domain.model.ProductDisplayLabelType
import pl.valvotra.domain.model.SizeWithOffer
import pl.valvotra.domain.model.gallery.GalleryCached
import pl.valvotra.domain.model.product.ActionLabel
import pl.valvotra.domain.model.product.HotDealLabel
import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.domain.model.product.MarketplacePrice
import pl.valvotra.mobile.data.product.PromoLabelParcel

/**
 * isFavourite is the only var, so favourite state can change on the same instance while every
 * other field stays fixed.
 */
data class CategoryProduct(
    val id: String,
    val name: String,
    val price: MarketplacePrice,
    val promoPrice: MarketplacePrice?,
    var isFavourite: Boolean,
    val discount: MarketplaceDiscount?,
    val newLabel: Label?,
    val model: String,
    val images: List<String?>,
    val modelImagePosition: Int,
    val colorVariants: List<CategoryProductColorVariant>,
    val productImagePosition: Int,
    val galleryCached: GalleryCached,
    val promoLabelParcel: PromoLabelParcel?,
    val type: String,
    val ecoFriendlyLabel: EcoFriendlyLabel?,
    val actionLabel: ActionLabel?,
    val displayLabelType: ProductDisplayLabelType?,
    val hotDealLabel: HotDealLabel?,
    val sizes: List<SizeWithOffer>,
) {

    /**
     * The price passed is the promotional amount when promoPrice exists, and the regular amount
     * otherwise. For example, price 99.99 and promo 79.99 give 79.99. The currency always comes
     * from price, and sizes are converted with toStoreItems.
     */
    fun toWishlistItem(index: Int, listType: WishlistItemType): WishlistItem =
        WishlistItem(
            index,
            listType,
            id,
            model,
            name,
            promoPrice?.amount?.toDouble() ?: price.amount.toDouble(),
            null,
            null,
            null,
            sizes.toStoreItems(),
            price.currency
        )
}
