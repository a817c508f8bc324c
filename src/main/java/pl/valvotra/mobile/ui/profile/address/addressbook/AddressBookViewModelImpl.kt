package pl.valvotra.mobile.ui.profile.address.addressbook

import pl.valvotra.domain.model.AddressDefaultSetting
import pl.valvotra.domain.usecase.address.DeleteAddressUseCase
import pl.valvotra.domain.usecase.address.GetAddressBookUseCase
import pl.valvotra.domain.usecase.address.SetAddressAsDefaultUseCase
import pl.valvotra.domain.usecase.store.GetCurrentStoreUseCase
import pl.valvotra.mobile.data.Address
import pl.valvotra.mobile.ext.subscribeAction
import pl.valvotra.mobile.ext.subscribeData

class AddressBookViewModelImpl(
    private val addressBookUseCase: GetAddressBookUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val setAddressAsDefaultUseCase: SetAddressAsDefaultUseCase,
    private val currentStoreUseCase: GetCurrentStoreUseCase,
) : AddressBookViewModel() {

    /**
     * Removes the address on the server, then drops it from the shown list at once so it
     * disappears before the reload below returns.
     */
    override fun deleteAddress(address: Address) {
        loadingEvent.value = true
        start(deleteAddressUseCase.deleteAddress(address.id).subscribeAction(
            onSuccess = {
                addressesEvent.value = addressesEvent.value?.filter { it.id != address.id }
                loadingEvent.value = false
                removeResultEvent.value =
                    Result.success(Unit)
                reloadAddresses()
            },
            onError = {
                loadingEvent.value = false
                removeResultEvent.value = Result.failure(it)
            }
        ))
    }

    override fun loadAddresses() {
        loadingEvent.value = true
        reloadAddresses()
    }

    /**
     * On success the book is fetched again, because changing the default can change the flags on
     * other addresses too.
     */
    override fun setDefaultAddress(addressId: Int, defaultSetting: AddressDefaultSetting) {
        loadingEvent.value = true
        start(setAddressAsDefaultUseCase.setAddressAsDefault(addressId, defaultSetting)
            .subscribeAction(
                onSuccess = {
                    loadingEvent.value = false
                    addressSaveResultEvent.value = Result.success(Unit)
                    reloadAddresses()
                },
                onError = {
                    loadingEvent.value = false
                    addressSaveResultEvent.value = Result.failure(it)
                },
            )
        )
    }

    /**
     * Shared by load, delete and set-default. On failure the last shown list and the empty flag
     * are kept.
     */
    private fun reloadAddresses() {
        loadingEvent.value = true
        start(
            addressBookUseCase.getAddresses()
                .subscribeData(
                    onSuccess = {
                        loadingEvent.value = false
                        addressesEvent.value = it
                        isEmptyEvent.value = it.isEmpty()
                        addressesLoadResultEvent.value = Result.success(Unit)
                    },
                    onError = {
                        loadingEvent.value = false
                        addressesLoadResultEvent.value = Result.failure(it)
                    }
                )
        )
    }
}
