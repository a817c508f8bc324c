/*
 * Returns the cart agreements straight from the API repository as a Single, with no local storage
 * or processing.
 */
package pl.valvotra.domain.usecase.checkout

import io.reactivex.Single
import pl.valvotra.domain.model.checkout.CartAgreements
import pl.valvotra.domain.repository.api.ApiRepository

class GetCartConsentsUseCase(
    private val apiRepository: ApiRepository,
    ) {

    fun getCartConsents(): Single<CartAgreements> = apiRepository.getCartAgreements()

}
