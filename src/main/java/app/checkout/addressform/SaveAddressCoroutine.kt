/*
 * Saves the main address, and the delivery address when enabled, through saveAddressUseCase, then
 * acts on the result. A success with a response opens the checkout screen without history, and a
 * success without one goes back. On failure, the property errors are sent to the form chosen by
 * the address type's ordinal, with false as the second argument.
 */
package app.checkout.addressform

import app.checkout2.CheckoutScreen
import com.facebook.imagepipeline.nativecode.b_2
import com.valvotra.modivoapp.component.appnavigator.CheckoutScreenArgs
import deliveryoptions.SaveAddressFailure
import deliveryoptions.SaveAddressSuccess
import formstate.AddressDetails
import mapping.toSaveRequest
import selection.AddressSelection

final class SaveAddressCoroutine(private val viewModel: AddressFormViewModel, private val mainAddress: AddressDetails, private val deliveryAddress: AddressDetails, private val addressSelection: AddressSelection) {
    suspend fun run() {
        // When delivery is disabled, null is passed, so the request carries only the main address.
        val addressDetails = if (this.addressSelection.deliveryAddressEnabled) this.deliveryAddress else null
        val result = viewModel.saveAddressUseCase.execute(toSaveRequest(this.mainAddress), if (addressDetails != null) toSaveRequest(addressDetails) else null)
        when (result) {
            is SaveAddressSuccess -> {
                val details = result.response
                // A null response leaves nothing to build CheckoutScreenArgs from, so the
                // navigator goes back instead.
                if (details != null) {
                    b_2.D(details)
                    // The checkout screen replaces the history, so going back does not return to
                    // this form.
                    viewModel.moduleNavigator.navigateWithoutHistory(CheckoutScreen.newInstance(CheckoutScreenArgs(details)))
                } else {
                    viewModel.moduleNavigator.goBack()
                }
            }
            is SaveAddressFailure -> {
                val errorInfo = result.errorInfo
                // The first address type belongs to the delivery form, the other two to the main form
                when (result.addressType.ordinal) {
                    0 -> viewModel.deliveryAddressFormComponentViewModel.showFieldErrors(errorInfo.propertyErrors, false)
                    1, 2 -> viewModel.mainAddressFormComponentViewModel.showFieldErrors(errorInfo.propertyErrors, false)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
