/*
 * Turns a search product into a MagentoRestProduct, keeping the raw values and also a copy parsed
 * by the values adapter.
 */
package pl.valvotra.data.entity.magentorest.search.product

import pl.valvotra.data.di.MoshiAdapters
import pl.valvotra.data.entity.magentorest.search.category.FamilyResponse

data class SearchResponseProduct(
    val id: String,
    val variants: Map<String, SearchProductVariant>,
    val values: Any?,
    val family: FamilyResponse?,
    val categories: List<List<SearchProductCategory>>?
) {
    fun toProduct(moshiAdapters: MoshiAdapters): MagentoRestProduct {
        // The !! makes this conversion throw when the adapter returns null for values.
        return MagentoRestProduct(
            id = id,
            variants = variants,
            valuesOriginal = values,
            values = moshiAdapters.searchProductValuesAdapter.fromJsonValue(values)!!,
            family = family,
            categories = categories
        )
    }
}
