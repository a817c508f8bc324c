/*
 * Runs the address book's use cases and reports each outcome through fields inherited from
 * AddressBookViewModel: loading, addresses and one result field per operation. Every public action
 * sets loading to true, starts its call via start, and clears loading in both the success and the
 * failure callback. A successful delete or set-default ends by calling reloadAddresses, so the
 * list is refetched after each change.
 */
package pl.valvotra.mobile.ui.profile.address.addressbook

import pl.valvotra.domain.model.AddressDefaultSetting
import pl.valvotra.domain.usecase.address.DeleteAddressUseCase
import pl.valvotra.domain.usecase.address.GetAddressBookUseCase
import pl.valvotra.domain.usecase.address.SetAddressAsDefaultUseCase
import pl.valvotra.domain.usecase.store.GetCurrentStoreUseCase
import pl.valvotra.mobile.data.Address
import pl.valvotra.mobile.ext.subscribeCompletable
import pl.valvotra.mobile.ext.subscribeSingle

class AddressBookViewModelImpl(
    private val addressBookUseCase: GetAddressBookUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    private val setAddressAsDefaultUseCase: SetAddressAsDefaultUseCase,
    private val currentStoreUseCase: GetCurrentStoreUseCase,
) : AddressBookViewModel() {

    /**
     * On success the deleted id is filtered out of the current list at once, so the row disappears
     * before the refetch returns; a null list stays null. On failure the list is left as it was
     * and only removeResult carries the error.
     */
    override fun deleteAddress(address: Address) {
        loading.value = true
        start(deleteAddressUseCase.deleteAddress(address.id).subscribeCompletable(
            onSuccess = {
                addresses.value = addresses.value?.filter { it.id != address.id }
                loading.value = false
                removeResult.value =
                    Result.success(Unit)
                reloadAddresses()
            },
            onFailure = {
                loading.value = false
                removeResult.value = Result.failure(it)
            }
        ))
    }

    override fun loadAddresses() {
        loading.value = true
        reloadAddresses()
    }

    /**
     * The outcome goes to updateResult, not removeResult, and the list is not edited locally, so
     * the new default shows only once the reload finishes.
     */
    override fun setDefaultAddress(addressId: Int, defaultSetting: AddressDefaultSetting) {
        loading.value = true
        start(setAddressAsDefaultUseCase.setAddressAsDefault(addressId, defaultSetting)
            .subscribeCompletable(
                onSuccess = {
                    loading.value = false
                    updateResult.value = Result.success(Unit)
                    reloadAddresses()
                },
                onFailure = {
                    loading.value = false
                    updateResult.value = Result.failure(it)
                },
            )
        )
    }

    /**
     * Replaces the whole list with the fetched one; on failure the previous list stays in place
     * and addressesLoadResult holds the error.
     */
    private fun reloadAddresses() {
        loading.value = true
        start(
            addressBookUseCase.getAddressBook()
                .subscribeSingle(
                    onSuccess = {
                        loading.value = false
                        addresses.value = it
                        addressesLoadResult.value = Result.success(Unit)
                    },
                    onFailure = {
                        loading.value = false
                        addressesLoadResult.value = Result.failure(it)
                    }
                )
        )
    }
}
