/*
 * Describes a product shown with a club price and discount status, and maps it into two analytics
 * records: a recommended list entry and a wishlist entry. Both mappings take the position and list
 * type from the caller, send price as a Double and take correlation and campaign ids from the
 * optional info model. Neither mapping reads clubPrice, clubDiscountPercent or the favourite
 * flags.
 */
package pl.valvotra.mobile.data

import java.math.BigDecimal
import pl.valvotra.domain.analytics.recommended.RecommendedListItem
import pl.valvotra.domain.analytics.recommended.RecommendedListItemMappable
import pl.valvotra.domain.analytics.recommended.RecommendedListType
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.analytics.wishlist.WishlistItemType
import pl.valvotra.domain.ext.minPrice
import pl.valvotra.domain.ext.toStoreItems
import pl.valvotra.domain.model.TeldaTraType
import pl.valvotra.domain.model.SizeWithOffer
import pl.valvotra.domain.model.product.IxleraInfoModel
import pl.valvotra.domain.model.store.WebStore

data class ClubPriceItem(
    val webStore: WebStore,
    val id: String,
    val image: String,
    val name: String,
    val subName: String,
    val price: BigDecimal,
    val clubPrice: BigDecimal,
    val clubDiscountPercent: BigDecimal,
    val isFavourite: Boolean,
    val showFavorite: Boolean,
    val clubDiscountStatus: TeldaTraType,
    val ixleraInfoModel: IxleraInfoModel?,
    val sizes: List<SizeWithOffer>,
    val currency: String,
) : RecommendedListItemMappable {

    /**
     * The ids are null when ixleraInfoModel is null. The store items and minimum price both come
     * from sizes through domain extension functions. The price is converted from BigDecimal to
     * Double, so very precise values may be rounded.
     */
    override fun toListItem(index: Int, listType: RecommendedListType): RecommendedListItem {
        return RecommendedListItem(
            index,
            listType,
            id,
            subName,
            name,
            price.toDouble(),
            ixleraInfoModel?.correlationId,
            ixleraInfoModel?.campaignId,
            sizes.toStoreItems(),
            sizes.minPrice(),
            currency,
        )
    }

    /**
     * Unlike toListItem, this sends no size data. It passes a null right after the price and an
     * empty list where the store items would go.
     */
    fun toWishlistItem(index: Int, listType: WishlistItemType): WishlistItem {
        return WishlistItem(
            index,
            listType,
            id,
            subName,
            name,
            price.toDouble(),
            null,
            ixleraInfoModel?.correlationId,
            ixleraInfoModel?.campaignId,
            emptyList(),
            currency,
        )
    }
}
