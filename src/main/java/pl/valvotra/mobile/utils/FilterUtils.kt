/*
 * Converts filter data between the UI and the domain. toFiltersModel turns the user's pending
 * filter changes into a FiltersModel for requests. toFilters turns the list of FrontFilterDto
 * received from the domain into UI Filter objects, marking each value as selected when its id is
 * in the DTO's appliedFilters. The output list keeps the input order, one Filter for each DTO.
 */
package pl.valvotra.mobile.utils

import pl.valvotra.domain.model.ChooseFilterModel
import pl.valvotra.domain.model.FiltersModel
import pl.valvotra.mobile.data.Brand
import pl.valvotra.mobile.data.Color
import pl.valvotra.mobile.data.filter.CommonFilterType
import pl.valvotra.mobile.data.filter.Filter
import pl.valvotra.mobile.data.filter.FilterModel
import pl.valvotra.mobile.data.filter.Price
import pl.valvotra.mobile.data.filter.selectedFilterToApi
import pl.valvotra.mobile.data.size.Size

class FilterUtils {
    companion object {
        fun toFiltersModel(outputFilters: FilterModel): FiltersModel? {
            // With no pending change the result is null, not an empty FiltersModel.
            return outputFilters.change?.let {
                val priceRange: FiltersModel.PriceRange? =
                    if (it.minPrice != null && it.maxPrice != null) {
                        FiltersModel.PriceRange(
                            it.keyPrice,
                            it.typePrice,
                            it.minPrice/*min*/,
                            it.maxPrice/*max*/
                        )
                    } else {
                        null
                    }
                // The discount range is built whatever minDiscount holds, so a discount entry is
                // always present when a change exists.
                val discountRange = FiltersModel.DiscountRange(
                    it.keyDiscount,
                    it.typeDiscount,
                    it.minDiscount/*min*/
                )
                // Each selected-value entry is converted with selectedFilterToApi under the same
                // key. A null map stays null.
                val selectedFiltersIds = it.selectedFilterIds?.mapValues { entry ->
                    entry.value.selectedFilterToApi()
                }

                FiltersModel(
                    priceRange,
                    discountRange,
                    selectedFiltersIds
                )
            }
        }

        fun toFilters(
            frontFilterDtos: List<ChooseFilterModel.FrontFilterDto>,
            initialMinPrice: Int?,
            initialMaxPrice: Int?
        ): List<Filter> {
            val list = ArrayList<Filter>()
            // Each DTO is matched by its subtype. Common, size and brand filters keep id and code,
            // while price and discount filters carry key and type instead.
            for (frontFilterDto in frontFilterDtos) {
                var filter: Filter? = null
                if (frontFilterDto is ChooseFilterModel.FrontFilterDto.CommonFilter) {
                    filter = Filter.CommonFilter(
                        frontFilterDto.id,
                        frontFilterDto.name,
                        frontFilterDto.code,
                        ArrayList<CommonFilterType>().apply {
                            // The selected flag comes from appliedFilters. For example, values 1,
                            // 2 and 3 with appliedFilters [2] mark only value 2 as selected.
                            for (fv in frontFilterDto.filterValues) {
                                add(
                                    CommonFilterType(
                                        fv.id,
                                        fv.name,
                                        frontFilterDto.appliedFilters.contains(fv.id)
                                    )
                                )
                            }
                        }
                    )
                } else if (frontFilterDto is ChooseFilterModel.FrontFilterDto.ColorFilter) {
                    filter = Filter.ColorFilters(
                        frontFilterDto.id,
                        frontFilterDto.code,
                        ArrayList<Color>().apply {
                            for (fv in frontFilterDto.filterValues) {
                                add(
                                    Color(
                                        fv.id,
                                        fv.color ?: "",
                                        fv.name,
                                        frontFilterDto.appliedFilters.contains(fv.id)
                                    )
                                )
                            }
                        }
                    )
                } else if (frontFilterDto is ChooseFilterModel.FrontFilterDto.PriceFilter) {
                    filter = Filter.PriceFilter(
                        frontFilterDto.key,
                        frontFilterDto.type,
                        Price(
                            frontFilterDto.min,
                            frontFilterDto.max,
                            initialMinPrice,
                            initialMaxPrice
                        )
                    )
                } else if (frontFilterDto is ChooseFilterModel.FrontFilterDto.DiscountFilter) {
                    filter = Filter.DiscountFilter(
                        frontFilterDto.key,
                        frontFilterDto.type,
                        frontFilterDto.min
                    )
                } else if (frontFilterDto is ChooseFilterModel.FrontFilterDto.SizeFilter) {
                    filter = Filter.SizeFilter(
                        frontFilterDto.id,
                        frontFilterDto.name,
                        frontFilterDto.code,
                        ArrayList<Size>().apply {
                            for (fv in frontFilterDto.filterValues) {
                                add(
                                    Size(
                                        fv.id,
                                        fv.name,
                                        null,
                                        frontFilterDto.appliedFilters.contains(fv.id)
                                    )
                                )
                            }
                        }
                    )
                } else if (frontFilterDto is ChooseFilterModel.FrontFilterDto.BrandFilter) {
                    filter = Filter.BrandFilter(
                        frontFilterDto.id,
                        frontFilterDto.code,
                        ArrayList<Brand>().apply {
                            for (fv in frontFilterDto.filterValues) {
                                add(
                                    Brand(
                                        fv.id,
                                        fv.name,
                                        frontFilterDto.appliedFilters.contains(fv.id)
                                    )
                                )
                            }
                        }
                    )
                }
                // A DTO subtype not matched above leaves filter null, and the !! then throws
                // NullPointerException, ending the whole conversion.
                list.add(filter!!)
            }
            // The caller gets a new mutable copy of the built list.
            return list.toMutableList()
        }
    }
}
