/*
 * Works out how many products match a filter load model by running either a category search or a
 * text search for one page and reading the total from its result. The category id picks the
 * branch, and both searches receive no sort and no page size or limit.
 */
package pl.valvotra.domain.usecase.filters

import io.reactivex.Single
import pl.valvotra.domain.model.SearchResultForCategory
import pl.valvotra.domain.model.filter.FilterLoadModel
import pl.valvotra.domain.usecase.search.GetSearchCategoryResultUseCase
import pl.valvotra.domain.usecase.search.GetSearchTextResultUseCase

class GetCountForFilterUseCase constructor(
    private val getSearchCategoryResultUseCase: GetSearchCategoryResultUseCase,
    private val getSearchTextResultUseCase: GetSearchTextResultUseCase
) {

    private companion object {
        /**
         * Page index passed to both searches; the count comes from the result's total field, not
         * from the items on the page.
         */
        const val pageNumber = 1

        fun countFromCategoryResult(result: SearchResultForCategory) =
            Single.just(result.total)

        /**
         * Takes the total of the first result in the list; an empty list makes first() throw
         * NoSuchElementException, which reaches subscribers as an error of the Single.
         */
        fun countFromTextResult(results: List<SearchResultForCategory>) =
            Single.just(results.first().total)
    }

    /**
     * Emits the number of matching products for the current filters, always querying page 1 with
     * the default sort.
     */
    fun getCountForFilter(filterLoadModel: FilterLoadModel): Single<Int> {
        // category id "0" means no category, so the count comes from the text search
        return if (filterLoadModel.categoryId != "0") {
            getSearchCategoryResultUseCase.searchCategory(
                categoryId = filterLoadModel.categoryId,
                sortRequestModel = null,
                filters = filterLoadModel.filtersModel,
                limit = null,
                page = pageNumber
            ).flatMap { countFromCategoryResult(it) }
        } else {
            // On this branch rootCategory always receives "0", since that is the only id that
            // leads here.
            getSearchTextResultUseCase.searchTextResults(
                rootCategory = filterLoadModel.categoryId,
                searchText = filterLoadModel.searchText,
                filters = filterLoadModel.filtersModel,
                pageSize = null,
                sortRequestModel = null,
                page = pageNumber
            ).flatMap { countFromTextResult(it) }
        }
    }
}
