package app.telmevel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.screens.NavigationScreen
import com.valvotra.modivoapp.feature.ads.telmeVel.TelmeVelArgs
import loading.LoadingState
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import scaffold.ScaffoldLayout
import tabs.AccountTab
import utils.argsDelegate
import utils.observeInitialLoadHandlerResult

class TelmeVelScreen :
    NavigationScreen() {
    private val tab = AccountTab.Account
    override val screenName = "sponsored_offer_details"

    val args: TelmeVelArgs by argsDelegate()

    @Composable
    override fun Content() {
        // args is passed as a Koin parameter so the view model receives the same arguments as the
        // screen.
        val viewModel: TelmeVelViewModel = koinViewModel { parametersOf(args) }

        val uiState = viewModel.uiState.collectAsState()
        val isLoading = viewModel.isLoading.collectAsState()

        // Handles the result of the initial load, which is reported through the view model.
        viewModel.observeInitialLoadHandlerResult { it.handleInitialLoadResult() }

        ScaffoldLayout(
            state = LoadingState(isLoading = isLoading.value)
        ) {
            TelmeVelContent(
                offerArgs = args,
                uiState = uiState.value,
                isLoading = isLoading.value,
                onIntent = viewModel::handleIntent
            )
        }
    }

}
