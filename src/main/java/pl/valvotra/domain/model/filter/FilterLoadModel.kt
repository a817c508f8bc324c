/*
 * Bundles search text and a category id with an optional FiltersModel.
 */
package pl.valvotra.domain.model.filter

import pl.valvotra.domain.model.FiltersModel

data class FilterLoadModel(
    val searchText: String,
    val categoryId: String,
    val filtersModel: FiltersModel?
)
