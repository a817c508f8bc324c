/*
 * Updates an existing address by id, optionally gated by a server phone check. An invalid phone
 * yields a failed result carrying the error type, and updateAddress is never called. Otherwise the
 * result is emitted only after the update completes.
 */
package pl.valvotra.domain.usecase.address

import io.reactivex.Single
import pl.valvotra.domain.model.AddAddressResult
import pl.valvotra.domain.model.AddressForm
import pl.valvotra.domain.repository.api.ApiRepository

class EditAddressUseCase(private val apiRepository: ApiRepository) {

    fun editAddress(addressId: Int, addressForm: AddressForm, validatePhone: Boolean): Single<AddAddressResult> {
        return if (validatePhone)
            // A null phone is validated as an empty string.
            apiRepository.validatePhone(addressForm.phone.orEmpty()).flatMap { phoneResult ->
                if (phoneResult.valid) {
                    apiRepository.updateAddress(addressId, addressForm).andThen(Single.just(AddAddressResult(true, true, null)))
                } else
                    Single.just(AddAddressResult(false, false, phoneResult.errorType))
            }
        else
            apiRepository.updateAddress(addressId, addressForm).andThen(Single.just(AddAddressResult(true, true, null)))
    }
}
