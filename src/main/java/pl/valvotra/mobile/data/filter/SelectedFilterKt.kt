package pl.valvotra.mobile.data.filter

import pl.valvotra.domain.model.filter.SelectedFilterApi

fun SelectedFilterApi.apiToSelectedFilter(): SelectedFilter {
    return SelectedFilter(
        code = filterCode,
        options = filterOptions.toMutableSet()
    )
}

fun SelectedFilter.selectedFilterToApi(): SelectedFilterApi {
    return SelectedFilterApi(
        filterCode = code,
        filterOptions = options
    )
}
