/*
 * Reads dimensions and image through the wrapped value, so each access reruns the field mapping.
 */
package pl.valvotra.data.entity.magentorest.search.product.sizeTable

data class SearchProductMeasureInfoResponse(
    private val value: SearchProductMeasureInfoValue,
) {
    val dimensions: List<MeasureInfoItemApi>
        get() = value.fields.dimensions

    val imageUrl: String
        get() = value.fields.image
}
