/*
 * Makes the API wishlist call for a sku, then fetches the wishlist again and emits its size as a
 * Single of Int, so the caller gets the updated count.
 */
package pl.valvotra.domain.usecase.wishlist

import io.reactivex.Single
import pl.valvotra.domain.exceptions.UserNotSignedIn
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.WishListProduct
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class RemoveProductFromWishListWithCountUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val getDefaultWishListProductsUseCase: GetWishListProductsUseCase
) {
    /**
     * The login check is written here instead of delegated, so a logged-out user gets
     * UserNotSignedIn as onError and neither API call runs.
     */
    fun removeProductWithCount(productSku: ProductSku) =
        localRepository.isUserLoggedIn().flatMap {
            it.let {
                // andThen subscribes to the fetch only after the Completable finishes; for
                // example, a two-item list emits 2.
                if (it) apiRepository.addToWishlist(productSku).andThen(getDefaultWishListProductsUseCase.getWishListProducts()).flatMap{ it.toCountSingle() }
                else throw UserNotSignedIn()
            }
    }

    private fun List<WishListProduct>.toCountSingle() = Single.just(size)
}
