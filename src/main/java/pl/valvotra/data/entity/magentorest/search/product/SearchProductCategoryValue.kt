package pl.valvotra.data.entity.magentorest.search.product

/**
 * The product category shown on the offer; may be absent.
 */
data class SearchProductCategoryValue(
    val value: String?,
)
