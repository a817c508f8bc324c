/*
 * Groups a SizeTypeModel with a product SKU and its stylization flag.
 */
package pl.valvotra.mobile.data.size

data class ProductSizeTypeModel(
    val sizeTypeModel: SizeTypeModel,
    val isStylizationProduct: Boolean,
    val productSku: String
)
