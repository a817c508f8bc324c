/*
 * Keeps an API repository and a local repository as constructor properties, and the class body
 * declares nothing else.
 */
package pl.valvotra.domain.usecase.wishlist

import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class AddProductsToWishListUseCase(private val apiRepository: ApiRepository,
                                   private val localRepository: LocalRepository) {
}
