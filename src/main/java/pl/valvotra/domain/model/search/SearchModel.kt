/*
 * Bundles a search request: optional text, category list, optional filters and sort, a page
 * number, and pageSize, which is null unless given.
 */
package pl.valvotra.domain.model.search

import pl.valvotra.domain.model.FiltersModel
import pl.valvotra.domain.model.filter.SortRequestModel

data class SearchModel(
    val search: String?,
    val categories: List<String>,
    val filters: FiltersModel?,
    val sortRequestModel: SortRequestModel?,
    val page: Int,
    val pageSize: Int? = null
)
