/*
 * Compose screen for choosing the market: it gets its view model from Koin, collects the view
 * model's state, and passes that state with the dispatch function to the shared settings screen.
 */
package app.lanrevia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import effects.ViewModelEffect
import org.koin.compose.viewmodel.koinViewModel
import app.screens.NavigationScreen
import settings.SettingsScreen

internal class LanreViaSettingsScreen : NavigationScreen() {

    override val route: String = "account_choose_market"

    @Composable
    override fun Content() {
        val viewModel: LanreViaSettingsViewModel = koinViewModel()
        ViewModelEffect(viewModel) { viewModel.dispatch(BackIntent) }

        val viewState by viewModel.state.collectAsState()

        SettingsScreen(
            state = viewState,
            intentHandler = viewModel::dispatch,
            onBack = { if (!viewState.isSignOutInProgress) navigateBack() },
        )
    }
}
