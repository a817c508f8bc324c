/*
 * Runs a free-text product search and wraps the hits as a single category result after flagging
 * wish-list items. The wish-list Single and the search request are combined with zipWithSingle,
 * whose zipper calls buildCategoryResult with the root category supplied by the caller.
 */
package pl.valvotra.domain.usecase.search

import io.reactivex.Single
import pl.valvotra.domain.ext.zipWithSingle
import pl.valvotra.domain.model.FiltersModel
import pl.valvotra.domain.model.SearchResult
import pl.valvotra.domain.model.SearchResultForCategory
import pl.valvotra.domain.model.WishListProduct
import pl.valvotra.domain.model.filter.SortRequestModel
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

class GetSearchTextResultUseCase(
        private val apiRepository: ApiRepository,
        private val getWishListProductsUseCase: GetWishListProductsUseCase
) {

    fun searchTextResults(
            rootCategory: String,
            searchText: String,
            filters: FiltersModel?,
            sortRequestModel: SortRequestModel?,
            page: Int,
            pageSize: Int?
    ): Single<List<SearchResultForCategory>> = getWishListProductsUseCase.getWishListProducts().zipWithSingle(
            apiRepository.searchProducts(searchText, page, filters, sortRequestModel, pageSize),
            zipper = { wishListProducts, result -> buildCategoryResult(rootCategory, wishListProducts, result) })


    companion object {
        // Sets isFavourite in place on every hit by comparing its id with each wish-list
        // sku.value. It then returns a one-element list whose category id is rootCategory and
        // whose total and pages come straight from the search response. Callers always get exactly
        // one entry, even when there are zero hits.
        private fun buildCategoryResult(
                rootCategory: String,
                wishListProducts: List<WishListProduct>,
                searchResult: SearchResult): List<SearchResultForCategory> {

            searchResult.hits.forEach { product ->
                product.isFavourite = wishListProducts.any { favProduct -> favProduct.sku.value == product.id }
            }

            return listOf(SearchResultForCategory(rootCategory, searchResult.hits, searchResult.total, searchResult.pages))
        }
    }
}
