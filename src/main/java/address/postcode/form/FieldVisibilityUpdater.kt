/*
 * Applies a user edit of a single field to the shared form state, and drops that field's error
 * once the labels recomputed from the new details no longer flag it. Errors of other fields are
 * never changed. When post code places validation is enabled and the edited field is the post
 * code, the value is then handed to the post code input handler.
 */
package address.postcode.form

import addressform.AddressDetails
import addressform.AddressField
import addressform.AddressFormComponentState
import com.valvotra.modivoapp.lib.feature.flags.model.Feature
import com.valvotra.thesign.resources.Label
import kotlinx.coroutines.flow.MutableStateFlow

internal class FieldVisibilityUpdater(
    private val viewModel: PostCodeFormViewModel,
    private val field: AddressField,
    private val value: String
) {
    internal suspend fun run() {
        val formState: MutableStateFlow<AddressFormComponentState> = viewModel.formState
        val placesSupported: Boolean =
            viewModel.isFeatureEnabled.repository.isEnabled(Feature.PostCodePlacesValidation)

        val updatedDetails: AddressDetails =
            formState.value.details.withField(
                field, value
            )
        val state: AddressFormComponentState = formState.value
        val fieldErrors: Map<AddressField, Label> = state.fieldErrors
        val labels: Map<AddressField, Label> = updatedDetails.fieldLabels(placesSupported)
        val updatedErrors = LinkedHashMap(fieldErrors)
        // Only the edited field's error can be removed; a newly computed label is never added as
        // an error.
        if (labels[field] == null) {
            updatedErrors.remove(field)
        }
        formState.value = state.copy(
            details = updatedDetails,
            fieldErrors = updatedErrors.toMap()
        )

        // This runs after the state write above, so anything the handler reads from formState
        // already holds the new value.
        if (placesSupported && field == AddressField.POST_CODE) {
            PostCodeFormViewModel.onPostCodeInputChanged(
                viewModel, value
            )
        }
    }
}
