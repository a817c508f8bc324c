package pl.valvotra.data.entity.magentorest

import com.squareup.moshi.Json

/**
 * Navigation tree details in search endpoint response. All properties are category tree subsets of same class.
 */
data class SearchTree(
        val items: List<SearchChild>,
        @Json(name = "bread_crumbs")
        val breadCrumbs: List<SearchChild>,
        val categories: List<SearchChild>
)
