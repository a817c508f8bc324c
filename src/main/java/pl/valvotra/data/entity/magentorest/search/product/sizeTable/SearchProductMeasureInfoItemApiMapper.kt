/*
 * Builds image and dimension data from a loose field map: the image string defaults to empty, and
 * each key with the prefix becomes one dimension entry.
 */
package pl.valvotra.data.entity.magentorest.search.product.sizeTable

object SearchProductMeasureInfoItemApiMapper {

    private const val KEY_DIMENSION_LABEL = "label"
    private const val KEY_IMAGE = "image"
    private const val PREFIX_KEY_DIMENSION = "wymiar_"

    fun map(fields: Map<String, Any>): SearchProductMeasureInfoValues {
        val image = fields[KEY_IMAGE] as? String ?: ""
        return SearchProductMeasureInfoValues(
            image = image,
            dimensions = findDimensions(fields)
        )
    }

    /**
     * The prefix is cut off and the rest uppercased, e.g. "wymiar_a" gives key "A"; a non-map
     * value or missing label gives an empty label.
     */
    private fun findDimensions(fields: Map<String, Any>) =
        fields.filter { (key, _) ->
            key.startsWith(PREFIX_KEY_DIMENSION)
        }.map { (key, value) ->
            MeasureInfoItemApi(
                key = key.substring(PREFIX_KEY_DIMENSION.length).uppercase(),
                label = (value as? Map<String, Any>)?.get(KEY_DIMENSION_LABEL) as? String ?: ""
            )
        }
}
