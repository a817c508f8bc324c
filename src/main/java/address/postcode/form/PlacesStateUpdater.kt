/*
 * Merges an address lookup result into the form details, then may start a new post code check and
 * show field errors. Both outcomes build details with buildAddressFromPlace. Success enables city
 * input. Failure disables city input and takes city and post code from the failed lookup's
 * address. With places validation on, the post code input may be resubmitted; finally any
 * postCodes are shown as field errors.
 */
package address.postcode.form

import address.AddressLookupFailure
import address.AddressLookupResult
import address.AddressLookupSuccess
import addressform.AddressDetails
import addressform.AddressField
import addressform.AddressFormComponentState
import com.valvotra.modivoapp.lib.feature.flags.model.Feature
import kotlinx.coroutines.flow.MutableStateFlow

internal class PlacesStateUpdater(
    private val viewModel: PostCodeFormViewModel,
    private val placeResult: AddressLookupResult,
    private val postCodes: List<String>?
) {

    internal suspend fun run() {
        val placesSupported: Boolean =
            viewModel.isFeatureEnabled.repository.isEnabled(Feature.PostCodePlacesValidation)

        val formState: MutableStateFlow<AddressFormComponentState> = viewModel.formState
        val value: AddressFormComponentState = formState.value
        val details: AddressDetails = when (placeResult) {
            is AddressLookupSuccess -> PostCodeFormViewModel.buildAddressFromPlace(
                viewModel,
                formState.value.details, placeResult.address.components,
                placesSupported, postCodes
            ).copy(isCityInputEnabled = true)
            is AddressLookupFailure -> {
                val currentDetails: AddressDetails = formState.value.details
                val placeDetails: AddressDetails = PostCodeFormViewModel.buildAddressFromPlace(
                    viewModel,
                    currentDetails, placeResult.address.components, placesSupported, postCodes
                )
                val address = placeResult.address
                // The failed lookup's city and post code overwrite whatever the builder produced
                // for those two fields.
                placeDetails.copy(isCityInputEnabled = false, city = address.city, postCode = address.postCode)
            }
        }
        formState.value = value.copy(details = details)

        if (placesSupported) {
            // Places are looked up again unless the errors already concern the city or the post code
            val shouldReVerifyPlaces: Boolean = postCodes == null || PostCodeFormViewModel.toFieldErrorMap(
                postCodes
            ).let { fieldErrorMap -> !fieldErrorMap.containsKey(AddressField.CITY) && !fieldErrorMap.containsKey(AddressField.POST_CODE) }
            if (shouldReVerifyPlaces) {
                // The details are read after the write above, so the newly merged postCodeInput is
                // used; when it is null, no re-check happens.
                formState.value.details.postCodeInput?.let { value: String ->
                    PostCodeFormViewModel.onPostCodeInputChanged(viewModel, value)
                }
            }
        }

        if (postCodes != null) {
            // Runs last, after the state write and any re-check. When postCodes is null, no errors
            // are shown.
            viewModel.showFieldErrors(postCodes, false)
        }
    }
}
