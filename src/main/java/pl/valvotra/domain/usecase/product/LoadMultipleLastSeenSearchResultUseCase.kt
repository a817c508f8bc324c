/*
 * Fetches offers for the given product ids from the API and turns each into a SearchProduct
 * through toSearchProduct, passing the wish-list products along. The result has one entry per
 * returned offer, in the offers' order.
 */
package pl.valvotra.domain.usecase.product

import io.reactivex.Single
import pl.valvotra.domain.model.ProductsListItem
import pl.valvotra.domain.model.WishListProduct
import pl.valvotra.domain.repository.api.ApiRepository

class LoadMultipleLastSeenSearchResultUseCase(
    private val apiRepository: ApiRepository
) {

    fun loadSearchProducts(
        productIds: List<String>,
        wishListProducts: List<WishListProduct>
    ): Single<List<ProductsListItem.SearchProduct>> {
        return apiRepository.getOffersByProductIds(productIds)
            .flatMap { offers ->
                Single.just(offers.map { offer ->
                    offer.toSearchProduct(wishListProducts)
                })
            }
    }
}
