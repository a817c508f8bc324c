/*
 * Converts between the domain FilterChangeApi and the UI FilterChange. Most fields are copied
 * directly, while the sort is translated between the API's sort code and the UI's sort id through
 * SortType.
 */
package pl.valvotra.mobile.data.filter

import pl.valvotra.domain.model.filter.FilterChangeApi
import pl.valvotra.mobile.ui.filter.overview.SortType

fun FilterChangeApi.toFilterChange(): FilterChange {
    return FilterChange(
        selectedFilterIds = selectedFilterIds?.mapValues { it.value.apiToSelectedFilter() }?.toMutableMap(),
        keyPrice = keyPrice,
        typePrice = typePrice,
        minPrice = minPrice,
        maxPrice = maxPrice,
        sortId = SortType.getSortIdByCode(sortCode),
        keyDiscount = keyDiscount,
        typeDiscount = typeDiscount,
        minDiscount = minDiscount
    )
}

fun FilterChange.toFilterChangeApi(): FilterChangeApi {
    // Selected filters are converted value by value. A sort id that findBySortId does not match
    // becomes a null sortCode.
    return FilterChangeApi(
        selectedFilterIds = selectedFilterIds?.mapValues { it.value.selectedFilterToApi() }?.toMutableMap(),
        keyPrice = keyPrice,
        typePrice = typePrice,
        minPrice = minPrice,
        maxPrice = maxPrice,
        sortCode = SortType.findBySortId(sortId)?.code,
        keyDiscount = keyDiscount,
        typeDiscount = typeDiscount,
        minDiscount = minDiscount
    )
}
