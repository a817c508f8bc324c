/*
 * Carries two lists of stylization items and two click callbacks; the view model's loadParameters
 * reads both lists.
 */
package pl.valvotra.mobile.ui.product.stylization

import pl.valvotra.domain.model.ProductStylizationItem

data class StylizationProductsDialogParameters(
    val products: List<ProductStylizationItem>,
    val displayProducts: List<ProductStylizationItem>,
    val onClickItem: (ProductStylizationItem) -> Unit,
    val onClickAdd: (String) -> Unit
)
