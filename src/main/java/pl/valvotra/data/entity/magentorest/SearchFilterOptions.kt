package pl.valvotra.data.entity.magentorest

import com.squareup.moshi.Json

/**
 * Represents single filter option available in search response.
 *
 * @param code Filter id
 * @param label Option human readable label
 * @param productCount Number of matching products for given option
 * @param selected Whether this option was already applied to list filters
 */
data class SearchFilterOptions(
        val code: String,
        val label: String,
        val url: String,
        @Json(name = "product_count")
        val productCount: Int,
        val selected: Boolean?
)
