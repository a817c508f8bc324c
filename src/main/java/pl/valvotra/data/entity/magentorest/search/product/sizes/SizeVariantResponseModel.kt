package pl.valvotra.data.entity.magentorest.search.product.sizes

/**
 * One row of a variant's size table: the attribute label and the size as shown.
 */
data class SizeVariantResponseModel(
    val label: String,
    val size: String,
)
