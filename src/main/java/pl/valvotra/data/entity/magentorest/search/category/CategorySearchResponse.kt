/*
 * Models a category search reply for Moshi parsing, where @Json binds the snake_case keys
 * sort_options and search_query to camelCase properties and the other properties match their JSON
 * keys by name.
 */
package pl.valvotra.data.entity.magentorest.search.category

import com.squareup.moshi.Json
import pl.valvotra.data.entity.magentorest.SearchNavigation
import pl.valvotra.data.entity.magentorest.SearchQuery
import pl.valvotra.data.entity.magentorest.SortOptions
import pl.valvotra.data.entity.magentorest.search.product.SearchAttribute
import pl.valvotra.data.entity.magentorest.search.product.SearchResponseProduct

/**
 * Because filters is typed Any, its shape is unchecked; searchQuery and attributes are nullable.
 */
data class CategorySearchResponse(
	val navigation: SearchNavigation,
	@Json(name = "sort_options")
    val sortOptions: List<SortOptions>,
	val total: Int,
	val products: List<SearchResponseProduct>,
	val filters: Any,
	@Json(name = "search_query")
    val searchQuery: SearchQuery?,
	val attributes: Map<String, SearchAttribute>?
)
