/*
 * Carries selected filters by key, price and discount keys, types and bounds, and a sort code;
 * only sortCode is var, and minDiscount cannot be null.
 */
package pl.valvotra.domain.model.filter

data class FilterChangeApi(
    val selectedFilterIds: Map<String, SelectedFilterApi>?,
    val keyPrice: String?,
    val typePrice: String?,
    val minPrice: Int?,
    val maxPrice: Int?,
    var sortCode: String?,
    val keyDiscount: String?,
    val typeDiscount: String?,
    val minDiscount: Int
)
