/*
 * Validates the post code and, if it is valid, saves or updates the address under the view model's
 * loading state.
 */
package checkout.address

import addressmapping.mapToPlaceAddress
import coroutines.launchWithLoading

internal suspend fun CheckoutNewAddressViewModel.initCheckoutAddress() {
    with(addressFormComponentViewModel) {
        setFieldErrors(validatePostCode(), true)

        // Checked after setFieldErrors has applied the validation result; any post-code error
        // skips saving.
        if (formState.value.postCodeError.isEmpty()) {
            val address = formState.value.addressForm.mapToPlaceAddress()
            this@initCheckoutAddress.launchWithLoading(
                block = {
                    val addressToUpdate = args.addresses.firstOrNull()

                    if (addressToUpdate == null) {
                        // With no address to update, a null selectionType means nothing is saved.
                        args.selectionType
                            ?.let { saveAddress(address = address, addressType = it) }
                    } else {
                        val addressId = addressToUpdate.address.id
                        // Removes the first matching entry: from [A, B], A is updated and [B]
                        // remains.
                        val updateAddresses = args.addresses - addressToUpdate
                        updateAddress(address, addressId, updateAddresses)
                    }
                },
                onError = { isLoading.value = false },
                loadingState = isLoading,
            )
        }
    }
}
