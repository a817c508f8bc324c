/*
 * Validates the main form, and the delivery form when enabled, then writes the errors into each
 * form's state. If neither form's state then holds field errors, it starts SaveAddressCoroutine
 * under FlowUtils.launchWithLoading. isSavingFlow is the loading flag and ActionHandler(viewModel,
 * 21) is the handler.
 */
package app.checkout.addressform

import app.di11.ActionHandler
import viewmodelutils.FlowUtils

final class LoadAddressesCoroutine(private val viewModel: AddressFormViewModel) {
    suspend fun run() {
        val addressSelection = viewModel.addressesLazy.value.value

        val mainFormViewModel = viewModel.mainAddressFormComponentViewModel
        val mainErrors = mainFormViewModel.validateAddress()
        val deliveryFormViewModel = viewModel.deliveryAddressFormComponentViewModel
        // A disabled delivery address gets an empty error map, so its fields are not validated.
        val deliveryErrors = if (!addressSelection.deliveryAddressEnabled) emptyMap() else deliveryFormViewModel.validateAddress()

        mainFormViewModel.setFieldErrors(mainErrors, true)
        // The flag is true only when the main form passed and delivery is enabled; for example,
        // any main error makes it false.
        deliveryFormViewModel.setFieldErrors(deliveryErrors, mainErrors.isEmpty() && addressSelection.deliveryAddressEnabled)

        // The errors are read back from formState after setFieldErrors, so the save check follows
        // what the forms now hold, not the raw validation maps.
        val mainFieldErrors = mainFormViewModel.formState.value.fieldErrors
        val deliveryFieldErrors = deliveryFormViewModel.formState.value.fieldErrors

        if (mainFieldErrors.isEmpty() && deliveryFieldErrors.isEmpty()) {
            // The details are captured here, so the save uses the form values from this moment.
            val mainDetails = mainFormViewModel.formState.value.details
            val deliveryDetails = deliveryFormViewModel.formState.value.details
            val addressFormViewModel = viewModel
            FlowUtils.launchWithLoading(
                addressFormViewModel,
                { SaveAddressCoroutine(addressFormViewModel, mainDetails, deliveryDetails, addressSelection).run() },
                ActionHandler(addressFormViewModel, 21),
                addressFormViewModel.isSavingFlow
            )
        }
    }
}
