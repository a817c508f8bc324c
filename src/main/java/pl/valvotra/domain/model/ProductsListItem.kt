/*
 * Models one entry of a product list: SearchProduct holds the listing data for a single product,
 * and the companion helpers find where a kind of image first appears. Because the class is sealed,
 * its subtypes are fixed at compile time, so a when over it can be exhaustive.
 */
package pl.valvotra.domain.model

import java.math.BigDecimal

import pl.valvotra.domain.model.gallery.GalleryCached
import pl.valvotra.domain.model.product.ActionLabel
import pl.valvotra.domain.model.product.HotDealLabel
import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.domain.model.product.MarketplacePrice

sealed class ProductsListItem {

    /**
     * isFavourite is the only var property, so it changes in place. Data-class equals and hashCode
     * read it, so flipping it alters the item's hash.
     */
    data class SearchProduct(
            val id: String,
            val name: String,
            val model: String?,
            val discount: MarketplaceDiscount?,
            val newLabel: Label?,
            val price: MarketplacePrice,
            val promoPrice: MarketplacePrice?,
            var isFavourite: Boolean,
            val isSoldOut: Boolean,
            val images: List<OfferImage>,
            val productImagePosition: Int,
            val secondaryModelImage: Int,
            val labels: List<Label>,
            val variants: List<Offer>,
            val cachedGallery: GalleryCached,
            val promoLabel: PromoLabel?,
            val isAvailable: Boolean,
            val youtubeVideoId: String?,
            val images360View: List<String>,
            val link: String?,
            val brandId: String,
            val brand: String,
            val color: String?,
            val colorCode: String?,
            val category: String?,
            val productGroupAssociatedValueId: String?,
            val type: String?,
            val fashionClubEnabled: Boolean,
            val ecoFriendlyLabel: EcoFriendlyLabel?,
            val sizes: List<SizeWithOffer>,
            val actionLabel: ActionLabel?,
            val displayLabelType: ProductDisplayLabelType?,
            val hotDealLabel: HotDealLabel?,
            val details: List<ProductDetailsParameter>
    ) : ProductsListItem() {

        /**
         * Returns true when either price is above zero. A null promoPrice or null amount falls
         * back to 0, leaving price to decide. compareTo ignores scale, so 0.00 counts as zero. For
         * example, promo 5.00 with price 0 gives true.
         */
        fun hasPositivePrice(): Boolean =
                ((promoPrice?.amount?.compareTo(BigDecimal.ZERO) ?: 0) > 0) ||
                        (price.amount.compareTo(BigDecimal.ZERO) > 0)
    }

    /**
     * Both helpers coerce the -1 from indexOfFirst to 0, so a result of 0 cannot tell a
     * first-position match from no match.
     */
    companion object {

        // Index of the first model image, or 0 when there is none.
        fun countModelImages(images: List<OfferImage>): Int =
                images.indexOfFirst { it.type == OfferImageType.MODEL }.coerceAtLeast(0)

        // Index of the first pack shot image, or 0 when there is none.
        fun countPackShotImages(images: List<OfferImage>): Int =
                images.indexOfFirst { it.type == OfferImageType.PACK_SHOT }.coerceAtLeast(0)
    }
}
