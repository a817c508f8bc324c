package pl.valvotra.data.entity.magentorest

/**
 * Available filter definition in search response.
 */
data class SearchFilter(
        val type: String,
        val min: Int?,
        val max: Int?,
        val options: List<SearchFilterOptions>?,
        val code: String,
        val label: String,
        val url: String,
        val selected: Boolean?
)
