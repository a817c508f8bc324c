/*
 * Hosts the in-store availability screen. It gets the view model from Koin, passing the screen's
 * navigation args as parameters, then collects the view model's uiState flow as Compose state.
 * That state goes to the content composable inside a screen container. User events go to the view
 * model's onEvent, and the back action calls navigateBack.
 */
package productavailability

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.valvotra.modivoapp.feature.product.productInStoreAvailability.ProductInStoreAvailabilityScreenArgs

import common.screenArgs

import product.availability.ProductInStoreAvailabilityViewModel

import app.screens.NavigationScreen

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import screen.ScreenContainer

import screenconfig.ScreenContainerConfig

class ProductInStoreAvailabilityScreen : NavigationScreen() {

    /**
     * Overrides the navigation base class's screen identifier with a fixed string.
     */
    override val screenName = "product_in_store_availability"

    private val args: ProductInStoreAvailabilityScreenArgs by screenArgs(this)

    @Composable
    override fun Content() {
        val viewModel = koinViewModel<ProductInStoreAvailabilityViewModel> {
            parametersOf(args)
        }
        // Recomposes the content whenever the view model emits a new state.
        val screenState by viewModel.uiState.collectAsState()

        ScreenContainer(
            ScreenContainerConfig(showDimOverlayByKeyboard = true),
        ) {
            ProductInStoreAvailabilityContent(
                screenState = screenState,
                callback = viewModel::onEvent,
                onBackPressed = { navigateBack() },
            )
        }
    }
}
