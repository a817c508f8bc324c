/*
 * Exposes the five optional labels an item can carry, which LabelTypeResolver reads to pick a
 * single display label type; only presence matters there.
 */
package pl.valvotra.domain.utils

import pl.valvotra.domain.model.EcoFriendlyLabel
import pl.valvotra.domain.model.PromoLabel
import pl.valvotra.domain.model.product.ActionLabel
import pl.valvotra.domain.model.product.HotDealLabel
import pl.valvotra.domain.model.product.MarketplaceDiscount

interface ItemWithLabels {
    val hotDealLabel: HotDealLabel?
    val ecoFriendlyLabel: EcoFriendlyLabel?
    val promoLabel: PromoLabel?
    val marketplaceDiscount: MarketplaceDiscount?
    val action: ActionLabel?
}
