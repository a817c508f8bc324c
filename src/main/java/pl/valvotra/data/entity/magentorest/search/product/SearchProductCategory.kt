/*
 * Holds a category's optional translations, mapped by string key to a label.
 */
package pl.valvotra.data.entity.magentorest.search.product

data class SearchProductCategory(
    val translations: Map<String, SearchProductCategoryTranslations>?
)
