/*
 * Keeps the raw field map and builds the parsed fields again on every read.
 */
package pl.valvotra.data.entity.magentorest.search.product.sizeTable

data class SearchProductMeasureInfoValue(
    private val values: Map<String, Any>,
) {
    val fields: SearchProductMeasureInfoValues
        get() = SearchProductMeasureInfoItemApiMapper.map(values)
}
