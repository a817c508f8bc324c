/*
 * Converts the domain-level ImmutableFiltersApi into the parcelable ImmutableFilters. Each filter
 * entry goes through apiToSelectedFilter, and each code-to-URL entry becomes an
 * ActionFilterUrlMatchData.
 */
package pl.valvotra.mobile.data.filter

import pl.valvotra.domain.model.filter.ImmutableFiltersApi

fun ImmutableFiltersApi.toImmutableFilters(): ImmutableFilters {
    // LinkedHashMap keeps the source map's iteration order and is presized to its entry count.
    val immutableFilters = LinkedHashMap<String, SelectedFilter>(immutableFilters.size)
    this.immutableFilters.forEach { (key, selectedFilterApi) ->
        immutableFilters[key] = selectedFilterApi.apiToSelectedFilter()
    }

    val actionFilterUrlMatchData = actionFilterCodeToUrlMap.map { actionFilterCodeToUrlApi ->
        actionFilterCodeToUrlApi.run {
            ActionFilterUrlMatchData(code, url, value)
        }
    }

    return ImmutableFilters(
        immutableFilters = immutableFilters,
        actionFilterUrlMatchData = actionFilterUrlMatchData
    )
}
