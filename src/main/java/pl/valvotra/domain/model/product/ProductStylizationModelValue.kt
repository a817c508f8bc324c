/*
 * Groups the stylization items with a main product image string and a flag for the remote config
 * stylization button.
 */
package pl.valvotra.domain.model.product

import pl.valvotra.domain.model.ProductStylizationItem

data class ProductStylizationModelValue(
    val products: List<ProductStylizationItem>,
    val isRemoteConfigStylizationButtonEnabled: Boolean,
    val mainProductImage: String
)
