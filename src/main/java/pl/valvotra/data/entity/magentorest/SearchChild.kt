package pl.valvotra.data.entity.magentorest

import com.squareup.moshi.Json

/**
 * Representation of single category in category tree endpoint response.
 */
data class SearchChild(
        @Json(name = "products_count")
        val productsCount: Int,
        val children: List<SearchChild>,
        @Json(name = "id")
        val id: String,
        val translations: Map<String, SearchTranslationsElement>
)
