/*
 * Sends the chosen pickup point for the stored cart to the API. The login state is read first and
 * then the cart id, and both are passed to selectPickupPoint along with the store, point and
 * method ids.
 */
package pl.valvotra.domain.usecase.basket.delivery

import io.reactivex.Completable
import io.reactivex.CompletableSource
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.flatMapCompletableOrError
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class SelectDeliveryPointUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository
) {

    fun selectDeliveryPoint(storeId: String, deliveryPointId: String, methodId: String): Completable {
        return localRepository.isUserLoggedIn().flatMapCompletable { isLoggedIn ->
            submitDeliveryPoint(storeId, deliveryPointId, methodId, isLoggedIn)
        }
    }

    private fun submitDeliveryPoint(storeId: String, deliveryPointId: String, methodId: String, isLoggedIn: Boolean): CompletableSource {
        // EmptyLocalCartIdException is the error handed to flatMapCompletableOrError for the case
        // where getCartId yields no cart id.
        return localRepository.getCartId().flatMapCompletableOrError(EmptyLocalCartIdException()) { cartId ->
            apiRepository.selectPickupPoint(isLoggedIn, cartId, storeId, deliveryPointId, methodId)
        }
    }
}
