/*
 * Loads one page of products for a single category and flags each hit that is on the user's wish
 * list. searchCategory pairs the wish-list Single with the category request through zipWithSingle.
 * The category request first passes its result through filterAvailable, and then
 * markWishListProducts sets isFavourite on every hit.
 */
package pl.valvotra.domain.usecase.search

import io.reactivex.Single
import pl.valvotra.domain.ext.zipWithSingle
import pl.valvotra.domain.model.FiltersModel
import pl.valvotra.domain.model.SearchResultForCategory
import pl.valvotra.domain.model.WishListProduct
import pl.valvotra.domain.model.filterAvailable
import pl.valvotra.domain.model.filter.SortRequestModel
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

class GetSearchCategoryResultUseCase(
        private val apiRepository: ApiRepository,
        private val localRepository: LocalRepository,
        private val getWishListProductsUseCase: GetWishListProductsUseCase
) {

    fun searchCategory(
            categoryId: String,
            page: Int,
            filters: FiltersModel?,
            sortRequestModel: SortRequestModel?,
            limit: Int? = null
    ): Single<SearchResultForCategory> {

        return getWishListProductsUseCase.getWishListProducts().zipWithSingle(
                loadCategoryResults(categoryId, page, filters, sortRequestModel, limit),
                zipper = ::markWishListProducts
        )
    }

    private fun loadCategoryResults(
            categoryId: String,
            page: Int,
            filters: FiltersModel?,
            sortRequestModel: SortRequestModel?,
            limit: Int?
    ): Single<SearchResultForCategory> {
        // A null limit selects the overload without a limit argument, so no limit is sent from
        // here. Any non-null value, including zero, is forwarded as given.
        val apiCall = if (limit != null) {
            apiRepository.getProductsInCategory(categoryId, page, filters, sortRequestModel, limit)
        } else {
            apiRepository.getProductsInCategory(categoryId, page, filters, sortRequestModel)
        }
        return apiCall.map(::removeZeroPrice)
    }

    companion object {
        /**
         * Mutates the hits in place and returns the same instance. Every hit is overwritten, so a
         * hit whose id matches no sku.value ends up false even if it was true before. For example,
         * wish-list skus ["A1"] and hit ids ["A1","B2"] give true, false.
         */
        fun markWishListProducts(wishListProducts: List<WishListProduct>, it: SearchResultForCategory): SearchResultForCategory {
            it.hits.forEach { product ->
                product.isFavourite = wishListProducts.any { favProduct -> favProduct.sku.value == product.id }
            }
            return it
        }

        fun removeZeroPrice(categoryId: SearchResultForCategory) = categoryId.filterAvailable()
    }
}
