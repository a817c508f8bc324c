/*
 * Converts between SelectedFilterApi and the parcelable SelectedFilter.
 */
package pl.valvotra.mobile.data.filter

import pl.valvotra.domain.model.filter.SelectedFilterApi

fun SelectedFilterApi.apiToSelectedFilter(): SelectedFilter {
    return SelectedFilter(
        code = code,
        options = options.toMutableSet()
    )
}

fun SelectedFilter.selectedFilterToApi(): SelectedFilterApi {
    return SelectedFilterApi(
        code = code,
        options = options
    )
}
