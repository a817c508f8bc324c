/*
 * Chooses between category browsing and text search depending on whether SearchModel.search is
 * null. Either result list is then passed through removeZeroPriceInSingle.
 */
package pl.valvotra.domain.usecase.search

import pl.valvotra.domain.model.search.SearchModel

class GetSearchResultUseCase(
    private val getSearchCategoriesResultUseCase: GetSearchCategoriesResultUseCase,
    private val getSearchTextResultUseCase: GetSearchTextResultUseCase
) {

    fun getSearchResults(searchModel: SearchModel) = if (searchModel.search == null) {
        getSearchCategoriesResultUseCase.loadCategoriesResults(
            searchModel.categories, searchModel.filters, searchModel.sortRequestModel, searchModel.page, searchModel.pageSize
        )
    } else {
        // Text search uses only the first category as its root, so categories must be non-empty
        // here or first() throws NoSuchElementException.
        getSearchTextResultUseCase.searchTextResults(
            searchModel.categories.first(), searchModel.search, searchModel.filters, searchModel.sortRequestModel, searchModel.page,
            searchModel.pageSize
        )
    }.removeZeroPriceInSingle()
}
