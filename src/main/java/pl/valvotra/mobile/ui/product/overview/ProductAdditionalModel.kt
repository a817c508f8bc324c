/*
 * Holds optional extra details for a product overview, such as color variants, availability,
 * brand, labels, discount and category data. Every field is a nullable var that defaults to null,
 * so an instance can be built empty and filled in step by step. Readers must handle null for any
 * field.
 */
package pl.valvotra.mobile.ui.product.overview

import pl.valvotra.domain.model.EcoFriendlyLabel
import pl.valvotra.domain.model.ProductDetailsParameter
import pl.valvotra.domain.model.ProductDisplayLabelType
import pl.valvotra.domain.model.product.ActionLabel
import pl.valvotra.domain.model.product.HotDealLabel
import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.mobile.data.Label
import pl.valvotra.mobile.data.ProductColorVariant
import pl.valvotra.mobile.data.product.BrandWithFilter
import pl.valvotra.mobile.data.product.PromoLabelParcel

/**
 * As a data class, equality, hashCode and copy cover all eighteen fields. Because the fields are
 * mutable, changing one after an instance is used as a map key changes its hash.
 */
data class ProductAdditionalModel(
    var colorVariants: List<ProductColorVariant>? = null,
    var isSizeAvailable: Boolean? = null,
    var isProductAvailable: Boolean? = null,
    var brand: BrandWithFilter? = null,
    var brandName: String? = null,
    var videoLink: String? = null,
    var isNew: Label? = null,
    var discount: MarketplaceDiscount? = null,
    var category: String? = null,
    var color: String? = null,
    var promoLabelParcel: PromoLabelParcel? = null,
    var type: String? = null,
    var ecoFriendlyLabel: EcoFriendlyLabel? = null,
    var actionLabel: ActionLabel? = null,
    var categoryPath: String? = null,
    var displayLabelType: ProductDisplayLabelType? = null,
    var hotDealLabel: HotDealLabel? = null,
    var details: List<ProductDetailsParameter>? = null
)
