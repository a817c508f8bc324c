/*
 * Removes the address with the given id by delegating straight to the repository's Completable.
 */
package pl.valvotra.domain.usecase.address

import io.reactivex.Completable
import pl.valvotra.domain.repository.api.ApiRepository

class DeleteAddressUseCase(private val apiRepository: ApiRepository) {

    fun deleteAddress(addressId: Int): Completable = apiRepository.deleteAddress(addressId)

}
