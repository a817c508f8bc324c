/*
 * Loads one page of products for each category id and marks each hit whose id matches a wish-list
 * SKU as favourite. The category requests are zipped into a list in category order, then zipped
 * with the wish list, so marking starts only after every part arrives.
 */
package pl.valvotra.domain.usecase.search

import io.reactivex.Single
import pl.valvotra.domain.ext.toResultSingle
import pl.valvotra.domain.ext.zipSingles
import pl.valvotra.domain.model.FiltersModel
import pl.valvotra.domain.model.SearchResultForCategory
import pl.valvotra.domain.model.filter.SortRequestModel
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

class GetSearchCategoriesResultUseCase(
    private val apiRepository: ApiRepository,
    private val getWishListProductsUseCase: GetWishListProductsUseCase
) {

    fun loadCategoriesResults(
        categories: List<String>,
        filters: FiltersModel?,
        sortRequestModel: SortRequestModel?,
        page: Int?,
        pageSize: Int?
    ): Single<List<SearchResultForCategory>> {
        // A null page becomes page 1. A null pageSize leaves paginationLimit out of the call, so
        // its default value applies.
        val categoriesToDownload = categories.map { category ->
            if (pageSize == null) {
                apiRepository.getProductsInCategory(
                    categoryId = category,
                    page = page ?: 1,
                    filters = filters,
                    sortRequestModel = sortRequestModel
                )

            } else {
                apiRepository.getProductsInCategory(
                    categoryId = category,
                    page = page ?: 1,
                    filters = filters,
                    sortRequestModel = sortRequestModel,
                    paginationLimit = pageSize
                )
            }
        }.map { it.toResultSingle() }
        // An empty categories list makes this zip fail with NoSuchElementException, so no results
        // or marking follow.
        val categoryResults = Single.zip(categoriesToDownload) { results ->
            results.toList().map { it as SearchResultForCategory }
        }
        // Marking sets isFavourite on the hit objects in place. A hit is favourite only when some
        // wish-list SKU value equals its id, so an empty wish list sets every flag to false.
        return zipSingles(
            getWishListProductsUseCase.getWishListProducts(),
            categoryResults
        ) { favouriteProducts, results ->
            // mark every product that is on the wish list
            results.forEach { searchResultForCategory ->
                searchResultForCategory.hits.forEach { searchProduct ->
                    searchProduct.isFavourite = favouriteProducts.any { wishListProduct -> wishListProduct.sku.value == searchProduct.id }
                }
            }
            results
        }
    }

    companion object

}
