/*
 * Writes a typed city query into the shared form state, and clears any open city dropdown. The
 * city's existing error is kept only while the labels recomputed from the new details still flag
 * the city. The current state is read first, new details and errors are derived from it, and one
 * copied state is published.
 */
package address.postcode.form

import addressform.AddressDetails
import addressform.AddressField
import addressform.AddressFormComponentState
import com.valvotra.modivoapp.lib.feature.flags.model.Feature
import com.valvotra.thesign.resources.Label
import kotlinx.coroutines.flow.MutableStateFlow

internal class CityFieldUpdater(
    private val viewModel: PostCodeFormViewModel,
    private val query: String
) {
    internal suspend fun run() {
        val formState: MutableStateFlow<AddressFormComponentState> = viewModel.formState
        val updatedDetails: AddressDetails =
            formState.value.details.withField(AddressField.CITY, query)
        val state: AddressFormComponentState = formState.value
        val fieldErrors: Map<AddressField, Label> = formState.value.fieldErrors
        val placesSupported: Boolean =
            viewModel.isFeatureEnabled.repository.isEnabled(Feature.PostCodePlacesValidation)

        val labels: Map<AddressField, Label> = updatedDetails.fieldLabels(placesSupported)
        val updatedErrors = LinkedHashMap(fieldErrors)
        // An existing city error is only ever dropped here, never replaced by the new label; other
        // fields' errors are left untouched.
        if (labels[AddressField.CITY] == null) {
            updatedErrors.remove(AddressField.CITY)
        }
        formState.value = state.copy(
            details = updatedDetails,
            fieldErrors = updatedErrors.toMap(),
            cityDropdown = null
        )
    }
}
