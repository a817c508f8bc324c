/*
 * Shows the account category settings screen. It gets the view model from Koin, sends Initialize
 * on start and observes the view model's state. It passes that state, the intent handler and a
 * back action to the shared content composable.
 */
package account.category

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import components.AccountCategorySettingsContent
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import app.screens.NavigationScreen
import screenutils.ViewModelInitEffect
import tabs.AccountTab

class AccountCategorySettingsScreen(): NavigationScreen(AccountTab.Account) {

    override val route: String = "account_shopping_department"

    @Composable
    override fun Content() {
        val viewModel = koinViewModel<AccountClientCategorySettingsViewModel>()
        ViewModelInitEffect(viewModel) { viewModel.handleIntent(Initialize) }
        val state by viewModel.state.asStateFlow().collectAsState()

        // Keyed on the screen instance, so the same back lambda survives recompositions.
        val navigateBack = remember(this) { { finishWithResult() } }

        AccountCategorySettingsContent(state = state, onIntent = viewModel::handleIntent, navigateBack = navigateBack)
    }
}
