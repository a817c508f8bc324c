/*
 * Clears the whole remote wishlist, but only after the local repository confirms a login;
 * otherwise the returned Completable errors.
 */
package pl.valvotra.domain.usecase.wishlist

import pl.valvotra.domain.exceptions.UserNotSignedIn
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class ClearWishListUseCase(private val apiRepository: ApiRepository,
                           private val localRepository: LocalRepository) {
    fun clear() = localRepository.isUserLoggedIn().flatMapCompletable {
            it.let {
                // The throw becomes an onError carrying UserNotSignedIn, and no API request is
                // made.
                if (it) apiRepository.clearWishlist()
                else throw UserNotSignedIn()
            }
        }
}
