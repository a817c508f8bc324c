/*
 * Pairs a map of SelectedFilterApi values with an ActionFilterUrlMatchDataApi list, compared by
 * value.
 */
package pl.valvotra.domain.model.filter

data class ImmutableFiltersApi(
    val immutableFilters: Map<String, SelectedFilterApi>,
    val actionFilterCodeToUrlMap: List<ActionFilterUrlMatchDataApi>
)
