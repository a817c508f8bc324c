/*
 * Loads the filters for a category or, when the category id is "0", for the search text, and pairs
 * them with the currency of the locally stored website store details. The filter request and the
 * store lookup are zipped, so the result waits for both. The public getFilters only delegates to
 * the private method.
 */
package pl.valvotra.domain.usecase.filters

import io.reactivex.Single
import pl.valvotra.domain.ext.zip2
import pl.valvotra.domain.model.ChooseFilterModel.FilterDto
import pl.valvotra.domain.model.FiltersModel
import pl.valvotra.domain.model.FiltersWithCurrency
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.repository.local.LocalRepository

class GetFiltersUseCase constructor(
    private val getFiltersBySearchTextUseCase: GetFiltersBySearchTextUseCase,
    private val getFiltersByCategoryIdUseCase: GetFiltersByCategoryIdUseCase,
    private val localRepository: LocalRepository
) {

    fun getFilters(
        searchText: String,
        categoryId: String,
        filtersModel: FiltersModel?
    ): Single<FiltersWithCurrency> {
        return getFiltersWithCurrency(searchText, categoryId, filtersModel)
    }

    private fun getFiltersWithCurrency(
        searchText: String,
        categoryId: String,
        filtersModel: FiltersModel?
    ): Single<FiltersWithCurrency> {
        // category id "0" means no category, so filters come from the search text
        val filtersSource = if (categoryId != "0") {
            getFiltersByCategoryIdUseCase.getFilters(
                categoryId = categoryId,
                filtersModel = filtersModel
            )
        } else {
            getFiltersBySearchTextUseCase.getFilters(
                searchText = searchText,
                filtersModel = filtersModel
            )
        }
        // toSingle() turns an empty store lookup into a failure of the whole result instead of
        // completing with no value.
        return zip2(
            filtersSource,
            localRepository.getWebsiteStoreDetails().toSingle()
        ) { filters, store -> combineWithCurrency(filters, store) }
    }

    private companion object {
        /**
         * Keeps the filter DTO as it is and takes only the currency from the store details.
         */
        fun combineWithCurrency(filters: FilterDto, store: WebsiteStoreDetails) =
            FiltersWithCurrency(filters, store.currency)
    }
}
