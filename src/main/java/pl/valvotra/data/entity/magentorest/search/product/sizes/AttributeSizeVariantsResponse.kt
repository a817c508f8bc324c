package pl.valvotra.data.entity.magentorest.search.product.sizes

/**
 * A size attribute whose value is already text.
 */
data class AttributeSizeVariantsResponse(
    val value: String,
)
