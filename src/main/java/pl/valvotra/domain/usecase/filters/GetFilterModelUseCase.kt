/*
 * Builds the filter model shown to the user by loading three things together: the filters, the
 * brands for the category and search text, and the locally saved brand ids. It then replaces the
 * brand filter's values with only those brands whose ids were saved locally.
 */
package pl.valvotra.domain.usecase.filters

import io.reactivex.Single
import pl.valvotra.domain.ext.zip3
import pl.valvotra.domain.model.BrandSearchModel
import pl.valvotra.domain.model.ChooseFilterModel.FilterValue
import pl.valvotra.domain.model.ChooseFilterModel.FrontFilterDto.BrandFilter
import pl.valvotra.domain.model.FiltersModel
import pl.valvotra.domain.model.FiltersWithCurrency
import pl.valvotra.domain.usecase.categories.GetBrandsUseCase

class GetFilterModelUseCase constructor(
    private val getFiltersUseCase: GetFiltersUseCase,
    private val getBrandsUseCase: GetBrandsUseCase,
    private val getBrandFilterIdsUseCase: GetBrandFilterIdsUseCase
) {

    fun getFilterModel(
        searchText: String,
        categoryId: String,
        filtersModel: FiltersModel?
    ): Single<FiltersWithCurrency> {
        return zip3(
            getFiltersUseCase.getFilters(searchText, categoryId, filtersModel),
            getBrandsUseCase.getBrands(
                categoryId = categoryId,
                searchText = searchText
            ),
            getBrandFilterIdsUseCase.getBrandFilterIds()
        ) { filters, brands, localBrands ->
            applyBrandFilters(filters, brands, localBrands)
        }
    }

    private companion object {
        fun applyBrandFilters(
            filters: FiltersWithCurrency,
            brands: BrandSearchModel,
            localBrands: List<String>
        ): FiltersWithCurrency {
            // Only the first BrandFilter in the filter list is changed; when there is none, the
            // filters are returned as they came.
            val brandFilters =
                filters.filters.filters.filterIsInstance<BrandFilter>().firstOrNull()
            brandFilters?.filterValues?.apply {
                clear()
                // Example: brands with ids a, b and c and saved ids [b] leave one value, for b,
                // with null as its third field. The list is changed in place, so the incoming
                // filters object holds the change too.
                addAll(brands.brands.filter { it.id in localBrands }.map { FilterValue(it.id, it.name, null) })
            }
            return FiltersWithCurrency(filters.filters, filters.currency)
        }
    }
}
