/*
 * An immutable data class that bundles one product's display, pricing, club and rating fields, so
 * equality, hashing and copy cover every constructor property. Regular and optional promo prices
 * are MarketplacePrice values. Club pricing is spread over a Double point price, an Int point
 * count and a BigDecimal price. Nothing here checks that related fields agree, such as gallery and
 * galleryCached, or mainPhoto and mainCachedPhoto.
 */
package pl.valvotra.domain.model

import java.math.BigDecimal
import pl.valvotra.domain.model.club.TeldaTraData
import pl.valvotra.domain.model.filter.BrandWithSingleFilter
import pl.valvotra.domain.model.product.ActionLabel
import pl.valvotra.domain.model.product.HotDealLabel
import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.domain.model.product.MarketplacePrice
import pl.valvotra.domain.model.rating.ProductRatingModel

/**
 * Two instances are equal only when every property matches, with lists compared element by
 * element, so changing one field such as isFavourite makes them unequal.
 */
data class ProductModel(
    val id: String,
    val name: String,
    val gallery: List<OfferImage>,
    val videoLink: String?,
    val isFavourite: Boolean,
    val model: String?,
    val price: MarketplacePrice,
    val promoPrice: MarketplacePrice?,
    val isProductAvailable: Boolean,
    val variants: List<Offer>,
    val newLabel: Label?,
    val discount: MarketplaceDiscount?,
    val mainPhoto: OfferImage?,
    val link: String,
    val brand: BrandWithSingleFilter,
    val brandName: String,
    val isSizeAvailable: Boolean,
    val color: String?,
    val has3dView: Boolean,
    val category: String?,
    val galleryCached: List<OfferImage>,
    val promoLabel: PromoLabel?,
    val mainCachedPhoto: OfferImage?,
    val productGroupAssociatedValueId: String?,
    val type: String?,
    val ecoFriendlyLabel: EcoFriendlyLabel?,
    val sizes: List<SizeWithOffer>,
    val clubEnabledForProduct: Boolean,
    val clubPointPrice: Double?,
    val teldaTraData: TeldaTraData?,
    val clubSubscribed: Boolean,
    val clubPointsForProduct: Int?,
    val clubPrice: BigDecimal?,
    val actionLabel: ActionLabel?,
    val ratingModel: ProductRatingModel,
    val categoryPath: String?,
    val displayLabelType: ProductDisplayLabelType?,
    val hotDealLabel: HotDealLabel?,
    val isMfcDiscountEnabled: Boolean,
    val details: List<ProductDetailsParameter>,
)
