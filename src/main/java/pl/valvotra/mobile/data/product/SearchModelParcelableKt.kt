/*
 * Builds a domain SearchModel back from a SearchModelParcelable, mirroring the secondary
 * constructor of SearchModelParcelable. The JvmName sets the generated Java class name to
 * SearchModelParcelableKt.
 */
@file:JvmName("SearchModelParcelableKt")

package pl.valvotra.mobile.data.product

import pl.valvotra.domain.model.filter.SortRequestModel
import pl.valvotra.domain.model.search.SearchModel
import pl.valvotra.mobile.data.filter.selectedFilterToApi

/**
 * Domain FiltersModel types are fully qualified because the unqualified name FiltersModel resolves
 * to the parcelable class used by SearchModelParcelable. Nulls stay null at every level, and
 * parameter values go through selectedFilterToApi with their keys unchanged.
 */
fun SearchModelParcelable.toSearchModel() = SearchModel(
    search = search,
    categories = categories,
    filters = filters?.let { filterModel ->
        pl.valvotra.domain.model.FiltersModel(
            priceRange = filterModel.priceRange?.let { filterPriceRange ->
                pl.valvotra.domain.model.FiltersModel.PriceRange(
                    key = filterPriceRange.key,
                    type = filterPriceRange.type,
                    min = filterPriceRange.min,
                    max = filterPriceRange.max
                )
            },
            discountRange = filterModel.discountRange?.let { discountRange ->
                pl.valvotra.domain.model.FiltersModel.DiscountRange(
                    key = discountRange.key,
                    type = discountRange.type,
                    min = discountRange.min
                )
            },
            parameters = filterModel.parameters?.mapValues { (_, v) -> v.selectedFilterToApi() }
        )
    },
    sortRequestModel = sortType?.let { sortModel ->
        SortRequestModel(
            sortType = sortModel.sortType,
            sortOrder = sortModel.sortOrder
        )
    },
    page = page
)
