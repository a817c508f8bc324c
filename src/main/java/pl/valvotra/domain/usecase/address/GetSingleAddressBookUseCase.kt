/*
 * Finds one address by id in the address book, asking first whether the user is logged in.
 */
package pl.valvotra.domain.usecase.address

import io.reactivex.Single
import pl.valvotra.domain.model.AddressModel
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase

class GetSingleAddressBookUseCase(
    private val getAddressBookUseCase: GetAddressBookUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) {

    fun getSingleAddressBook(id: Int): Single<AddressModel> =
        isUserLoggedInUseCase.isUserLoggedIn()
            .flatMap { isUserLoggedIn -> getAddressBookUseCase.getAddressBook(isUserLoggedIn) }
            .flatMap { addresses -> Single.just(addresses.find { address -> address.id == id } ?: error("This address does not exist")) }
}
