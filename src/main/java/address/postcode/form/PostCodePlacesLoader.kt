/*
 * Fetches the places for a post code, stores them on the view model as postCodePlaces, and sets
 * the city part of the form from how many came back. An empty result is handed to
 * handleEmptyPostCodePlaces. Exactly one place sets the city and disables the city field. More
 * than one place clears the city and switches the field to a dropdown.
 */
package address.postcode.form

import addressform.AddressDetails
import addressform.AddressField
import addressform.AddressFormComponentState
import addressform.CityField
import addressform.CityStatus
import kotlinx.coroutines.flow.MutableStateFlow

internal class PostCodePlacesLoader(
    private val viewModel: PostCodeFormViewModel,
    private val postCode: String
) {
    internal suspend fun run() {
        // Each call replaces the stored list with a new mutable copy, so the checks below see only
        // this post code's places.
        viewModel.postCodePlaces =
            viewModel.postCodePlacesRepository.getPlaces(postCode).toMutableList()
        val formState: MutableStateFlow<AddressFormComponentState> = viewModel.formState
        if (viewModel.postCodePlaces.isEmpty()) {
            viewModel.handleEmptyPostCodePlaces()
        } else if (viewModel.postCodePlaces.size == 1) {
            // A single place fills in the city and locks the field
            val city: String? = viewModel.postCodePlaces.firstOrNull()
            if (city != null) {
                val state: AddressFormComponentState = formState.value
                val updatedDetails: AddressDetails =
                    formState.value.details.withField(AddressField.CITY, city)
                val cityField: CityField? = formState.value.cityField
                // For example, places ["A"] set the city to "A" with status DISABLED. When
                // cityField is null, it stays null because withStatus is called through ?.
                formState.value = state.copy(
                    details = updatedDetails,
                    cityField = cityField?.withStatus(CityStatus.DISABLED)
                )
            }
        } else {
            // Several places let the user pick the city from a dropdown
            val state: AddressFormComponentState = formState.value
            val updatedDetails: AddressDetails =
                formState.value.details.withField(AddressField.CITY, null)
            val cityField: CityField? = formState.value.cityField
            formState.value = state.copy(
                details = updatedDetails,
                cityField = cityField?.withStatus(CityStatus.DROPDOWN)
            )
        }
    }
}
