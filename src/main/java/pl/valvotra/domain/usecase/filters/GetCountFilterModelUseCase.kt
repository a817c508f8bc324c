/*
 * Loads the filter model for a search text, category and current filter selection, then wraps the
 * result in a count model.
 */
package pl.valvotra.domain.usecase.filters

import io.reactivex.Single
import pl.valvotra.domain.model.FiltersModelWithCurrencyAndCount
import pl.valvotra.domain.model.FiltersWithCurrency
import pl.valvotra.domain.model.filter.FilterLoadModel

class GetCountFilterModelUseCase constructor(
    private val getFilterModelUseCase: GetFilterModelUseCase
) {

    /**
     * Unpacks the three fields of filterLoadModel into the filter lookup, then flat-maps its
     * FiltersWithCurrency into FiltersModelWithCurrencyAndCount; an error from the lookup passes
     * through unchanged.
     */
    fun getCountFilterModel(filterLoadModel: FilterLoadModel): Single<FiltersModelWithCurrencyAndCount> {
        return getFilterModelUseCase.getFilterModel(
            filterLoadModel.searchText,
            filterLoadModel.categoryId,
            filterLoadModel.filtersModel
        ).flatMap { toCountModel(it) }
    }

    private companion object {
        fun toCountModel(filtersWithCurrency: FiltersWithCurrency) =
            Single.just(FiltersModelWithCurrencyAndCount(filtersWithCurrency))
    }
}
