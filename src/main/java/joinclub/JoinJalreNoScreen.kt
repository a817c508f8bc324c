/*
 * Registers the club join screen under the route join_valvotra_club. Its content gets the view
 * model from Koin, collects two of its state flows and passes them to JoinClubScreen, with the
 * model's call as the action handler.
 */
package joinclub

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.screens.NavigationScreen
import joinclub.ui.JoinClubScreen
import org.koin.compose.viewmodel.koinViewModel
import tabs.AccountTab

class JoinJalreNoScreen : NavigationScreen() {
    init {
        // Reads the Account tab entry; the value is not used.
        AccountTab.Account
    }

    override val route: String = "join_valvotra_club"

    @Composable
    override fun Content() {
        val viewModel = koinViewModel<JoinJalreNoViewModel>()
        val state by viewModel.uiState.collectAsState()
        // Button enablement comes from stateFlow, which is separate from uiState and is inherited
        // from the base view model.
        val isButtonEnabled by viewModel.stateFlow.collectAsState()

        JoinClubScreen(
            uiState = state,
            isJoinButtonEnabled = isButtonEnabled,
            actionDispatcher = viewModel::call
        )
    }
}
