/*
 * Holds the optional label and discount data shown over a product's main photo, with each field
 * null when absent. As a data class it equals another instance holding the same seven values.
 */
package pl.valvotra.mobile.ui.product.gallery

import pl.valvotra.domain.model.EcoFriendlyLabel
import pl.valvotra.domain.model.ProductDisplayLabelType
import pl.valvotra.domain.model.product.ActionLabel
import pl.valvotra.domain.model.product.HotDealLabel
import pl.valvotra.domain.model.product.MarketplaceDiscount
import pl.valvotra.mobile.data.product.PromoLabelParcel

data class MainPhotoLabelModel(
    val discount: MarketplaceDiscount?,
    val ecoFriendlyLabel: EcoFriendlyLabel?,
    val discountColor: String?,
    val promoLabelParcel: PromoLabelParcel?,
    val actionLabel: ActionLabel?,
    val displayLabelType: ProductDisplayLabelType?,
    val hotDealLabel: HotDealLabel?,
)
