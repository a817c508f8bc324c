/*
 * Fetches the pickup stores for the current cart. The login flag is read first, then the locally
 * stored cart id, and both are passed to the API call. getPickupStores is the only public entry
 * point.
 */
package pl.valvotra.domain.usecase.checkout

import io.reactivex.Single
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.withCartIdSingle
import pl.valvotra.domain.model.checkout.PickupStoreMarketplace
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class GetPickupStoresUseCase(
    private val localRepository: LocalRepository,
    private val apiRepository: ApiRepository
) {

    fun getPickupStores(): Single<List<PickupStoreMarketplace>> {
        // flatMap runs the fetch only after the login flag is emitted; if isUserLoggedIn fails, no
        // request is made.
        return localRepository.isUserLoggedIn().flatMap(::fetchPickupStores)
    }

    private fun fetchPickupStores(isLoggedIn: Boolean): Single<List<PickupStoreMarketplace>> {
        // The API call sits inside the lambda, so it is made only when withCartIdSingle supplies a
        // cart id.
        return localRepository.getCartId().withCartIdSingle(EmptyLocalCartIdException()) { cartId ->

            apiRepository.getPickupStores(isLoggedIn, cartId)
        }
    }

}
