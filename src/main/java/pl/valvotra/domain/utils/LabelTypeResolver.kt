/*
 * Chooses one display label for an item by a fixed priority, ignoring label contents.
 */
package pl.valvotra.domain.utils

import pl.valvotra.domain.model.ProductDisplayLabelType

object LabelTypeResolver {
    /**
     * The order is hot deal, action, promo (skipped when includePromoLabel is false), discount,
     * eco; the result is null when none is set.
     */
    fun resolveDisplayLabelType(item: ItemWithLabels, includePromoLabel: Boolean = true): ProductDisplayLabelType? =
        item.hotDealLabel?.let { ProductDisplayLabelType.HOT_DEAL }
            ?: item.action?.let { ProductDisplayLabelType.ACTION }
            ?: (item.promoLabel.takeIf { includePromoLabel })?.let { ProductDisplayLabelType.PROMO }
            ?: item.marketplaceDiscount?.let { ProductDisplayLabelType.DISCOUNT }
            ?: item.ecoFriendlyLabel?.let { ProductDisplayLabelType.ECO }
}
