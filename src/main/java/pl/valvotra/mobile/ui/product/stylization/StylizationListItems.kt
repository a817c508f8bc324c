package pl.valvotra.mobile.ui.product.stylization

import pl.valvotra.domain.model.ProductStylizationItem

/**
 * All stylization products and the first part of them that is shown; the rest is reached with
 * the show-more button.
 */
data class StylizationListItems(
    val items: List<ProductStylizationItem>,
    val displayItems: List<ProductStylizationItem>
)
