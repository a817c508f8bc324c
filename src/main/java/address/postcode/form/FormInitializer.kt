/*
 * Builds the initial form state from the selected market, and stores that market on the view model
 * as defaultMarket. With post code places validation enabled, city text input is disabled and the
 * city field starts DISABLED. A collector is also launched to load places for each post code the
 * user enters. With the flag off, the city field starts as a plain INPUT.
 */
package address.postcode.form

import addressform.AddressDetails
import addressform.AddressFormComponentState
import addressform.CityField
import addressform.CityStatus
import addressform.InputTypes
import androidx.lifecycle.viewModelScope
import app.inputcontainer.InputFormType
import com.valvotra.modivoapp.lib.feature.flags.model.Feature
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import market.SelectedMarket

internal class FormInitializer(private val viewModel: PostCodeFormViewModel) {

    internal suspend fun run() {
        val market: SelectedMarket =
            viewModel.getSelectedMarketUseCase.selectedMarketRepository.getSelectedMarket()
        viewModel.defaultMarket = market
        val placesSupported: Boolean =
            viewModel.isFeatureEnabled.repository.isEnabled(Feature.PostCodePlacesValidation)

        // Assigns a wholly new state, so anything held in formState before run is discarded.
        viewModel.formState.value = AddressFormComponentState(
            details = AddressDetails(
                isCityInputEnabled = !placesSupported,
                countryCode = market.countryCode
            ),
            cityField = CityField(
                label = market.cityLabel,
                status = if (placesSupported) CityStatus.DISABLED else CityStatus.INPUT,
                placeholder = market.cityPlaceholder,
                inputTypes = InputTypes(
                    postCodeType = if (market.postCodeInputType.equals(
                            "NUMERIC",
                            ignoreCase = true
                        )
                    ) InputFormType.Number else InputFormType.Plaintext,
                    cityType = if (market.cityInputType.equals(
                            "NUMERIC",
                            ignoreCase = true
                        )
                    ) InputFormType.Number else InputFormType.Plaintext
                ),
                hint = market.cityHint,
                error = market.cityError,
                postCodePlacesEnabled = placesSupported
            )
        )

        if (placesSupported) {
            // Looks up the places of every new post code typed by the user
            viewModel.viewModelScope.launch {
                // Null input is treated as empty text, and repeated values are skipped.
                // collectLatest cancels a load still running when a newer post code arrives. The
                // coroutine lives in viewModelScope, so it outlasts run and stops only when that
                // scope is cancelled.
                viewModel.postCodeInput
                    .map { it.orEmpty() }
                    .distinctUntilChanged()
                    .collectLatest(viewModel::loadPostCodePlaces)
            }
        }
    }
}
