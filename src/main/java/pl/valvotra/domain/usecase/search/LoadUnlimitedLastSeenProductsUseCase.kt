/*
 * Builds the current user's last-seen product list: it fetches wish-list products, then the stored
 * user, then that user's last-seen entries by email, and passes their ids with the wish lists to
 * the product loader before dropping products without a positive price. Any failed step ends the
 * chain.
 */
package pl.valvotra.domain.usecase.search

import io.reactivex.Single
import pl.valvotra.domain.model.ProductsListItem
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.product.LoadMultipleLastSeenSearchResultUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

class LoadUnlimitedLastSeenProductsUseCase constructor(
    private val localRepository: LocalRepository,
    private val loadProductItemUseCase: LoadMultipleLastSeenSearchResultUseCase,
    private val getDefaultWishListProductsUseCase: GetWishListProductsUseCase,
) {

    fun loadProducts(): Single<List<ProductsListItem.SearchProduct>> =
        getDefaultWishListProductsUseCase
            .getWishListProducts()
            .flatMap { wishLists ->
                localRepository.getUserSingle()
                    .flatMap { user ->
                        localRepository.getLastSeenForUser(user.email)
                            .flatMap { lastSeenEntries ->
                                val productIds = lastSeenEntries.map { it.id }
                                // Ids keep the entries' order and are neither capped nor
                                // deduplicated here.
                                loadProductItemUseCase.loadSearchProducts(productIds = productIds, wishListProducts = wishLists)
                            }
                    }
            }
            .map { products -> filterSearchProducts(products) }

    /**
     * Keeps only products whose hasPositivePrice is true; an empty list stays empty.
     */
    private fun filterSearchProducts(products: List<ProductsListItem.SearchProduct>): List<ProductsListItem.SearchProduct> =
        products.filter { product -> product.hasPositivePrice() }

}
