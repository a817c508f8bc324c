/*
 * Adds a product sku to the remote wishlist only when the local repository reports a logged-in
 * user, and returns a Completable.
 */
package pl.valvotra.domain.usecase.wishlist

import pl.valvotra.domain.exceptions.UserNotSignedIn
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class AddProductToWishListUseCase(private val apiRepository: ApiRepository,
                                  private val localRepository: LocalRepository) {
    fun addProduct(productSku: ProductSku) = localRepository.isUserLoggedIn()
        .flatMapCompletable { logged ->
        logged.let {
            // UserNotSignedIn is thrown inside the flatMapCompletable mapper, so subscribers get
            // it as onError rather than as an exception from the call.
            if (logged) apiRepository.addToWishlist(productSku)
            else throw UserNotSignedIn()
        }
    }
}
