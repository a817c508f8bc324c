/*
 * Turns a FilterModelApi, whose filterChangeApi may be null, into the domain FiltersModel, an
 * optional sort request and a paged SearchModel. toSearchModel calls the other two mappers and
 * adds the search text and category from filterParametersApi. The JvmName annotation sets the
 * Java-facing class name to FiltersModelKt.
 */
@file:JvmName("FiltersModelKt")

package pl.valvotra.domain.model

import pl.valvotra.domain.ext.orZero
import pl.valvotra.domain.model.filter.FilterModelApi
import pl.valvotra.domain.model.filter.SortRequestModel
import pl.valvotra.domain.model.filter.SortRequestType
import pl.valvotra.domain.model.search.SearchModel

fun FilterModelApi.toFiltersModel(): FiltersModel {
    // discountRange is always a non-null object, even when filterChangeApi is null, so callers
    // check hasMinimum() instead of checking for null.
    return FiltersModel(
        priceRange = filterChangeApi?.let {
            // A price range is kept only when both bounds are present; if either bound is missing,
            // the whole range becomes null.
            if(it.minPrice != null && it.maxPrice != null) {
                FiltersModel.PriceRange(it.keyPrice, it.typePrice, it.minPrice, it.maxPrice)
            } else null
        },
        discountRange = FiltersModel.DiscountRange(
            filterChangeApi?.keyDiscount, filterChangeApi?.typeDiscount, filterChangeApi?.minDiscount.orZero()),
        parameters = filterChangeApi?.selectedFilterIds,
    )
}

fun FilterModelApi.toSortRequestModel(): SortRequestModel? {
    return SortRequestType.findByCode(filterChangeApi?.sortCode)
}

fun FilterModelApi.toSearchModel(page: Int, pageLimit: Int?): SearchModel {
    val filterModel = this.toFiltersModel()
    val sortRequestModel = this.toSortRequestModel()
    val query = this.filterParametersApi.searchText
    // With no selected category the search falls back to the "valvotra" root category, so categoryId
    // is never empty.
    val categoryId: List<String> = listOf(this.filterParametersApi.selectedCategoryApi?.id ?: "valvotra")
    return SearchModel(query, categoryId, filterModel, sortRequestModel, page, pageLimit)
}
