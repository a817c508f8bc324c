/*
 * Defines the navigation screen for adding a new client's address. It gets the address form view
 * model from Koin, collects that view model's state flows into Compose state, and passes the
 * current values plus an intent handler to ScreenContent.
 */
package checkout.addressform

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.checkout.addressform.AddressFormViewModel
import app.screens.NavigationScreen
import org.koin.compose.viewmodel.koinViewModel
import ui.screens.ViewModelIntentHandler

class NewClientAddressScreen : NavigationScreen() {
    private val route: String = "new_client_add_address"


    @Composable
    override fun Content() {
        val addressFormViewModel = koinViewModel<AddressFormViewModel>()

        val addressesLazy = addressFormViewModel.addressesLazy
        val addresses = addressesLazy.value.collectAsState()

        val mainFormComponentViewModel = addressFormViewModel.mainAddressFormComponentViewModel
        val deliveryAddressFormComponentViewModel =
            addressFormViewModel.deliveryAddressFormComponentViewModel
        val mainFormComponentState = mainFormComponentViewModel.formState.collectAsState()
        val deliveryFormComponentState =
            deliveryAddressFormComponentViewModel.formState.collectAsState()
        val saveAddressState = addressFormViewModel.selectedAddressFlow.collectAsState()
        val isSaving = addressFormViewModel.isSavingFlow.collectAsState()

        // Keyed on the view model, so recomposition reuses one handler and a new one is created
        // only when a different view model instance arrives.
        val vmActionHandler = remember(addressFormViewModel) {
            ViewModelIntentHandler(addressFormViewModel)
        }

        // Each .value read here subscribes this composable, so any emission from the collected
        // flows recomposes the screen content.
        ScreenContent(
            addresses.value,
            mainFormComponentState.value,
            deliveryFormComponentState.value,
            isSaving.value,
            saveAddressState.value,
            vmActionHandler
        )
    }

    override fun getRoute(): String {
        return route
    }
}
