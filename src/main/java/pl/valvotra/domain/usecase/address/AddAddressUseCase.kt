/*
 * Adds an address, optionally after a server phone check, and decides which default flags to send.
 * An invalid phone returns a failed result carrying the error type, and neither getAddresses nor
 * addAddress is called. Otherwise the current address list is read first, because an empty list
 * overrides the caller's default choice. Each successful path emits the same result only after the
 * add Completable completes.
 */
package pl.valvotra.domain.usecase.address

import io.reactivex.Single
import java.util.EnumSet
import pl.valvotra.domain.model.AddAddressResult
import pl.valvotra.domain.model.AddressDefaultSetting
import pl.valvotra.domain.model.AddressForm
import pl.valvotra.domain.repository.api.ApiRepository

class AddAddressUseCase(private val apiRepository: ApiRepository) {

    fun addAddress(
        addressForm: AddressForm,
        setAsDefault: Boolean,
        defaultSetting: AddressDefaultSetting?,
        validatePhone: Boolean
    ): Single<AddAddressResult> {
        return if (validatePhone)
            // A null phone is sent for validation as an empty string, and the server's verdict
            // decides the outcome.
            apiRepository.validatePhone(addressForm.phone.orEmpty()).flatMap { phoneResult ->
                if (phoneResult.valid) {
                    apiRepository.getAddresses().flatMap { currentAddresses ->
                        // The first address becomes the default billing and shipping address
                        if (currentAddresses.isEmpty()) {
                            apiRepository.addAddress(addressForm, true, EnumSet.of(AddressDefaultSetting.BILLING, AddressDefaultSetting.SHIPPING)).andThen(Single.just(AddAddressResult(true, true, null)))
                        }
                        else
                            apiRepository.addAddress(addressForm, setAsDefault, defaultSetting?.let { EnumSet.of(it) }).andThen(Single.just(AddAddressResult(true, true, null)))
                    }
                } else
                    Single.just(AddAddressResult(false, false, phoneResult.errorType))
            }
        else
            apiRepository.getAddresses().flatMap { currentAddresses ->
                if (currentAddresses.isEmpty())
                    // Without a phone check the same first-address rule applies; otherwise
                    // setAsDefault is passed through, and a null defaultSetting becomes a null set
                    // rather than an empty one.
                    apiRepository.addAddress(addressForm, true, EnumSet.of(AddressDefaultSetting.BILLING, AddressDefaultSetting.SHIPPING)).andThen(Single.just(AddAddressResult(true, true, null)))
                else
                    apiRepository.addAddress(addressForm, setAsDefault, defaultSetting?.let { EnumSet.of(it) }).andThen(Single.just(AddAddressResult(true, true, null)))
            }
    }
}
