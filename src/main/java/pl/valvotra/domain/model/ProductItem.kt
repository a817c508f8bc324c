/*
 * Holds one product card's data and turns it into analytics items for wishlist and
 * recommended-list events. Both conversions use the promo price when there is one, replace a null
 * model with an empty string, take the campaign and correlation ids from ixleraInfoModel (null
 * when it is absent), take the currency from the regular price, and convert sizes with
 * toStoreItems.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.ext.minPrice
import pl.valvotra.domain.ext.toStoreItems

/**
 * isFavourite and isAddingToCartLoading are var, so the list extensions in ProductItemKt change
 * them in place. Data class equality covers every constructor property, so such a change also
 * alters equals and hashCode of that same instance.
 */
public data class ProductItem(val id : kotlin.String, val image : kotlin.String?, val name : kotlin.String, val price : pl.valvotra.domain.model.product.MarketplacePrice, val promoPrice : pl.valvotra.domain.model.product.MarketplacePrice?, var isFavourite : kotlin.Boolean, val discount : pl.valvotra.domain.model.product.MarketplaceDiscount?, val newLabel : pl.valvotra.domain.model.Label?, val offerSizeTable : kotlin.collections.List<pl.valvotra.domain.model.size.OfferSizeTable>?, val offerSizeTableTypes : kotlin.collections.List<kotlin.String>, val cachedImage : kotlin.String?, val model : kotlin.String?, val ecoFriendlyLabel : pl.valvotra.domain.model.EcoFriendlyLabel?, val brandName : kotlin.String, val actionLabel : pl.valvotra.domain.model.product.ActionLabel?, val link : kotlin.String, val category : kotlin.String?, val ixleraInfoModel : pl.valvotra.domain.model.product.IxleraInfoModel? = null, var isAddingToCartLoading : kotlin.Boolean = false, val measureInfo : pl.valvotra.domain.model.size.MeasureInfo?, val displayLabelType : pl.valvotra.domain.model.ProductDisplayLabelType?, val hotDealLabel : pl.valvotra.domain.model.product.HotDealLabel?, val sizes : kotlin.collections.List<pl.valvotra.domain.model.SizeWithOffer>) : pl.valvotra.domain.analytics.recommended.RecommendedListItemMappable {
	
	/**
	 * With price 100 and promo price 80, finalPrice is 80.0, but the currency still comes from
	 * price. A null is passed in the argument after finalPrice.
	 */
	public fun toWishlistItem(index : kotlin.Int, listType : pl.valvotra.domain.analytics.wishlist.WishlistItemType) : pl.valvotra.domain.analytics.wishlist.WishlistItem {
		// The promo price wins over the regular price when present
		val finalPrice = promoPrice?.amount?.toDouble() ?: price.amount.toDouble()
		return pl.valvotra.domain.analytics.wishlist.WishlistItem(index, listType, id, model ?: "", brandName, finalPrice, null, ixleraInfoModel?.campaignId, ixleraInfoModel?.correlationId, sizes.toStoreItems(), price.currency)
	}
	
	public override fun toListItem(index : kotlin.Int, listType : pl.valvotra.domain.analytics.recommended.RecommendedListType) : pl.valvotra.domain.analytics.recommended.RecommendedListItem {
		// The promo price wins over the regular price when present
		val finalPrice = promoPrice?.amount?.toDouble() ?: price.amount.toDouble()
		// Unlike toWishlistItem, this also passes sizes.minPrice() and has no null argument after
		// finalPrice.
		return pl.valvotra.domain.analytics.recommended.RecommendedListItem(index, listType, id, model ?: "", brandName, finalPrice, ixleraInfoModel?.campaignId, ixleraInfoModel?.correlationId, sizes.toStoreItems(), sizes.minPrice(), price.currency)
	}
}
