/*
 * Parsed result holding an image string and the dimension entries.
 */
package pl.valvotra.data.entity.magentorest.search.product.sizeTable

data class SearchProductMeasureInfoValues(
    val image: String,
    val dimensions: List<MeasureInfoItemApi>,
)
