/*
 * Fetches a bare list of search products for a SearchModel, without wish-list marking or
 * filterAvailable.
 */
package pl.valvotra.domain.usecase.search

import io.reactivex.Single
import pl.valvotra.domain.model.ProductsListItem
import pl.valvotra.domain.model.SearchResult
import pl.valvotra.domain.model.SearchResultForCategory
import pl.valvotra.domain.model.search.SearchModel
import pl.valvotra.domain.repository.api.ApiRepository

class GetSingleSearchResultUseCase(private val apiRepository: ApiRepository) {

    fun searchSingleProducts(
        searchModel: SearchModel
    ): Single<List<ProductsListItem.SearchProduct>> {

        // Text search is used only when search is non-null and the first category is "0";
        // otherwise the category endpoint is called and any search text is not sent. Both branches
        // call categories.first(), so an empty list throws. A null pageSize is replaced by 20 only
        // on the category branch, while the search branch forwards it as is.
        return if (searchModel.search != null && searchModel.categories.first() == "0") {
            apiRepository
                .searchProducts(searchModel.search, searchModel.page, searchModel.filters, searchModel.sortRequestModel, searchModel.pageSize)
                .flatMap(Companion::resultProductsSource)
        } else {
            apiRepository
                .getProductsInCategory(
                    searchModel.categories.first(), searchModel.page, searchModel.filters, searchModel.sortRequestModel, searchModel.pageSize ?: 20
                )
                .flatMap(Companion::categoryProductsSource)
        }
    }

    companion object {
        /**
         * Both helpers wrap the hits in Single.just so they fit flatMap. Only the hits are kept,
         * and totals and page counts are dropped.
         */
        fun categoryProductsSource(category: SearchResultForCategory) = Single.just(category.hits)

        fun resultProductsSource(result: SearchResult): Single<List<ProductsListItem.SearchProduct>> = Single.just(result.hits)
    }
}
