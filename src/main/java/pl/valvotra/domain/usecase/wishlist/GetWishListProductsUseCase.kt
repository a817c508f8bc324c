/*
 * Loads the wishlist products from the API for a logged-in user and emits an empty list otherwise;
 * both count use cases read the wishlist through it.
 */
package pl.valvotra.domain.usecase.wishlist

import io.reactivex.Single
import pl.valvotra.domain.model.WishListProduct
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class GetWishListProductsUseCase(private val apiRepository: ApiRepository,
                                 private val localRepository: LocalRepository) {

    /**
     * Delegates straight to loadWishListProducts, so both public entry points behave the same.
     */
    fun getWishListProducts(): Single<List<WishListProduct>> = loadWishListProducts()

    fun loadWishListProducts() =
        localRepository.isUserLoggedIn().flatMap {
            it.let {
                if (it) apiRepository.getWishlist()
                else Single.just(emptyList())
            }
        }
}
