package pl.valvotra.data.entity.magentorest.search.product.video

/**
 * A video link of the product; absent or null when the product has none.
 */
data class SearchProductValueVideo(
    val value: String?,
)
