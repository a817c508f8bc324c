/*
 * Nullable label for one entry of SearchProductCategory's translations map.
 */
package pl.valvotra.data.entity.magentorest.search.product

data class SearchProductCategoryTranslations(
    val label: String?
)
