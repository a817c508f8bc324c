/*
 * Holds the state of a product overview screen as one mutable data class and turns it into a
 * wishlist analytics item. Most fields are nullable values filled from domain models. Favourite
 * status lives in a MutableLiveData, so observers can react to changes without the model being
 * replaced. toWishlistItem reads the model, brand name, prices, color and sizes when it is called,
 * so it reflects whatever the var fields hold at that moment.
 */
package pl.valvotra.mobile.ui.product.overview

import androidx.lifecycle.MutableLiveData
import pl.valvotra.domain.analytics.wishlist.WishlistItem
import pl.valvotra.domain.analytics.wishlist.WishlistItemType
import pl.valvotra.domain.ext.toStoreItems
import pl.valvotra.domain.model.ProductDisplayLabelType
import pl.valvotra.domain.model.SizeWithOffer
import pl.valvotra.domain.model.club.TeldaTraData
import pl.valvotra.domain.model.product.HotDealLabel
import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.domain.model.product.MarketplacePrice
import pl.valvotra.domain.model.rating.ProductRatingModel
import pl.valvotra.mobile.data.Label
import pl.valvotra.mobile.data.product.Badges
import pl.valvotra.mobile.data.product.BrandWithFilter
import pl.valvotra.mobile.data.product.PromoLabelParcel

/**
 * As a data class, equals and hashCode compare every constructor property, including the var
 * fields and the LiveData instance, so mutating a var changes how two models compare.
 */
data class ProductModel(
    var id: String,
    val has3dView: Boolean,
    val color: String?,
    val category: String?,
    val type: String?,
    var name: String? = null,
    var model: String? = null,
    var price: MarketplacePrice? = null,
    var promoPrice: MarketplacePrice? = null,
    var mainPhotoModel: ProductMainPhotoModel,
    var mainPhotos: List<ProductMainPhotoModel> = listOf(),
    var movieUrl: String? = null,
    var isNew: Label? = null,
    var discount: MarketplaceDiscount? = null,
    var link: String? = null,
    val isProductFavourite: MutableLiveData<Boolean> = MutableLiveData(),
    var available: Boolean? = null,
    var brand: BrandWithFilter? = null,
    var brandName: String? = null,
    var promoLabelParcel: PromoLabelParcel? = null,
    val badges: Badges? = null,
    var categoryPath: String? = null,
    var hotDealLabel: HotDealLabel? = null,
    var displayLabelType: ProductDisplayLabelType? = null,
    var ratingModel: ProductRatingModel? = null,
    val sizes: List<SizeWithOffer>,
    val isMfcDiscountEnabled: Boolean,
    val clubPointPrice: Double? = null,
    val teldaTraData: TeldaTraData? = null,
    val clubSubscribed: Boolean,
    val isSelectedSizeExternal: Boolean?
) {
    /**
     * Builds a wishlist analytics item at the given list position; the Ixlera campaign id and hash
     * are always left null.
     */
    fun toWishlistItem(index: Int, listType: WishlistItemType): WishlistItem {
        // The price prefers promoPrice over price and falls back to 0.0 when neither has an
        // amount; for example, a null promoPrice and a price amount of 49.99 gives 49.99. The
        // currency comes only from price, so a model with only a promo price reports an empty
        // currency. A missing model or brandName becomes an empty string.
        return WishlistItem(
            index = index,
            listType = listType,
            id = id,
            name = model ?: "",
            brand = brandName ?: "",
            price = promoPrice?.amount?.toDouble() ?: price?.amount?.toDouble() ?: 0.0,
            variant = color,
            ixleraCampaignId = null,
            ixleraCampaignHash = null,
            stores = sizes.toStoreItems(),
            currency = price?.currency ?: ""
        )
    }
}
