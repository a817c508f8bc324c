package app.events2

import addresses.AddressActionsSheetContent
import addresses.CheckoutAddressesListContent
import app.checkout.addresses.CheckoutAddressesListViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import back.BackPressHandler
import bottomsheet.AddressBottomSheet
import app.sheet2.SheetValue
import bottomsheet.rememberSheetState
import feature.checkout.common.CheckoutAddressesListScreenArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import scaffold.ScreenScaffold
import app.screens.NavigationScreen
import screenutils.screenArgs
import tabs.AccountTab
import theme.AppTheme
import toolbar.ToolbarConfig

/**
 * Checkout addresses list screen
 */
internal class CheckoutAddressesListScreen : NavigationScreen(AccountTab.Account) {

    override val route = "client_address"

    /**
     * Arguments are handed to the view model through Koin parameters.
     */
    private val args: CheckoutAddressesListScreenArgs by screenArgs()

    @Composable
    override fun Content() {
        val viewModel = koinViewModel<CheckoutAddressesListViewModel>(parameters = { parametersOf(args) })

        val state = viewModel.state.collectAsState()
        val loadingState = viewModel.loadingState.collectAsState()
        val dialogState = viewModel.dialogState.collectAsState()

        val selectedAddress = state.value.selectedAddress
        // The sheet starts open only when an address was already selected
        val initialSheetValue = remember {
            if (selectedAddress != null) SheetValue.Expanded else SheetValue.Hidden
        }
        val sheetState = rememberSheetState(initialSheetValue)

        ScreenScaffold(ToolbarConfig(true)) {
            // The content reads all three state holders directly, so each change recomposes it.
            CheckoutAddressesListContent(viewModel, state, loadingState, dialogState)
        }

        val backgroundColor = AppTheme.colors.background.toColor()

        AddressBottomSheet(
                selectedAddress,
                sheetState,
                onDismiss = { viewModel.dismissAddressActions() },
                onHidden = { viewModel.onAddressActionsHidden() },
                backgroundColor = backgroundColor
        ) {
            AddressActionsSheetContent(viewModel)
        }

        // Back presses go to the view model instead of the default pop.
        BackPressHandler { viewModel.onBackPressed() }
    }
}
