/*
 * Loads list products for given ids: wish-list products are fetched first, then passed with the
 * ids to the multiple-product loader.
 */
package pl.valvotra.domain.usecase.search

import io.reactivex.Single
import pl.valvotra.domain.model.ProductsListItem
import pl.valvotra.domain.usecase.product.LoadMultipleLastSeenSearchResultUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

class LoadProductsListUseCase constructor(
    private val loadProductItemUseCase: LoadMultipleLastSeenSearchResultUseCase,
    private val getDefaultWishListProductsUseCase: GetWishListProductsUseCase,
) {

    /**
     * If the wish-list request fails, the Single errors and the product load never starts.
     */
    fun loadProductsList(ids: List<String>): Single<List<ProductsListItem.SearchProduct>> =
        getDefaultWishListProductsUseCase
            .getWishListProducts()
            .flatMap { wishLists ->
                loadProductItemUseCase.loadSearchProducts(productIds = ids, wishListProducts = wishLists)
            }

}
