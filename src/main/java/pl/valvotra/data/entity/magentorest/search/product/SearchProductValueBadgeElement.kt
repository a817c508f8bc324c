package pl.valvotra.data.entity.magentorest.search.product

/**
 * One badge of a product for a locale, e.g. code "nowosc" with its label.
 */
data class SearchProductValueBadgeElement(
    val code: String?,
    val label: String?,
)
