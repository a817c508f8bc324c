/*
 * Passes a product sku to the API repository's wishlist call behind the same login gate as the
 * other wishlist use cases, and returns a Completable.
 */
package pl.valvotra.domain.usecase.wishlist

import pl.valvotra.domain.exceptions.UserNotSignedIn
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class RemoveProductFromWishListUseCase(private val apiRepository: ApiRepository,
                                       private val localRepository: LocalRepository) {

    /**
     * When the user is logged out, the returned Completable errors with UserNotSignedIn and the
     * API repository is not called.
     */
    fun removeProduct(productSku: ProductSku) =
        localRepository.isUserLoggedIn().flatMapCompletable {
                it.let {
                    if (it) apiRepository.addToWishlist(productSku)
                    else throw UserNotSignedIn()
                }
        }

}
