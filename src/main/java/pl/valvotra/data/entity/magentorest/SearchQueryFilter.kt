package pl.valvotra.data.entity.magentorest

import com.squareup.moshi.Json

/**
 * Representation of search query filter object.
 *
 * @param selectedOptions Selected filter options, serialized as `in`
 * @param range Range instruction, if set
 *
 * @property attribute Filter id
 */
data class SearchQueryFilter(
        val attribute: String,
        @Json(name = "in")
        val selectedOptions: Set<String>?,
        val range: String?
)
