/*
 * Navigation screen for the "new_address" route. newInstance sets its arguments before the screen
 * is shown. Content resolves the checkout view model through Koin with those arguments and
 * collects four of its state flows. It hands them, with the view model's call function as the
 * intent callback, to CheckoutNewAddressContent.
 */
package ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.screens.NavigationScreen
import arguments.ArgsHolder
import checkout.address.CheckoutNewAddressViewModel
import com.valvotra.modivoapp.feature.checkout.common.CheckoutNewAddressScreenArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class CheckoutNewAddressScreen : NavigationScreen() {

    override val route: String = "new_address"

    /**
     * Stored through an ArgsHolder delegate bound to this screen instance; newInstance assigns it
     * right after construction.
     */
    private var args by ArgsHolder.argsProperty<CheckoutNewAddressScreenArgs>(this)

    @Composable
    override fun Content() {
        // The screen arguments are given to Koin as injection parameters for building the view
        // model.
        val viewModel = koinViewModel<CheckoutNewAddressViewModel>(
            parameters = { parametersOf(args) }
        )
        // Each collectAsState read recomposes this content when its flow emits.
        val uiState by viewModel.lazyState.collectAsState()
        val addressFormState by viewModel.addressFormComponent.formState.collectAsState()
        val errorMessage by viewModel.errorMessage.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        CheckoutNewAddressContent(
            screenState = uiState,
            addressFormState = addressFormState,
            isLoading = isLoading,
            errorMessage = errorMessage,
            onCheckoutNewAddressIntent = viewModel::call
        )
    }

    companion object {
        fun newInstance(newArgs: CheckoutNewAddressScreenArgs): CheckoutNewAddressScreen =
            CheckoutNewAddressScreen().apply { args = newArgs }
    }
}
