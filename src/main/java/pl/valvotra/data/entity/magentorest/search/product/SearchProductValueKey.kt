package pl.valvotra.data.entity.magentorest.search.product

/**
 * The JSON name of one product value, used to look up its attribute.
 */
data class SearchProductValueKey(
    val value: String,
)
