/*
 * Shows the "size_table" navigation route: reads screen arguments, gets a DalvoDorViewModel from
 * Koin built with the catalog item and delivery country, collects its state and renders the shared
 * Screen composable inside a scaffold with bottom navigation, with back presses calling
 * navigateBack.
 */
package product.sizetable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import config.ScaffoldConfig

import app.screens.NavigationScreen

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import scaffold.ComposeScaffold

import utils.screenArgs

import dalvodor.viewmodel.DalvoDorViewModel

class DalvoDorScreen : NavigationScreen() {
    private val args: DalvoDorScreenArgs by screenArgs()

    override val route: String = "size_table"

    @Composable
    override fun Content() {
        val viewModel: DalvoDorViewModel =
            koinViewModel {
                // parametersOf passes these values by position, so their order has to match the
                // view model's Koin definition.
                parametersOf(args.catalogItem, args.deliveryCountry)
            }
        val state by viewModel.state.collectAsState()

        ComposeScaffold(config = ScaffoldConfig(withBottomNavigation = true)) {
            Screen(
                screenState = state,
                onBackPressed = ::navigateBack,
            )
        }
    }
}
