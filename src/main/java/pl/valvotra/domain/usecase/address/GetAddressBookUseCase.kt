/*
 * Returns the remote address list for logged-in users; guests get an empty list and no network
 * call is made.
 */
package pl.valvotra.domain.usecase.address

import io.reactivex.Single
import pl.valvotra.domain.model.AddressModel
import pl.valvotra.domain.repository.api.ApiRepository

class GetAddressBookUseCase(
    private val apiRepository: ApiRepository
) {

    fun getAddressBook(isLoggedIn: Boolean = true): Single<List<AddressModel>> = if (isLoggedIn) {
        apiRepository.getAddresses()
    } else {
        Single.just(emptyList())
    }
}
