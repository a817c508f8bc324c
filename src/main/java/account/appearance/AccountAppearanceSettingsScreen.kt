/*
 * Shows account appearance settings under the route "account_appearance". Content maps each mode
 * emitted by the provider into screen state and passes it, with the view model's intent handler
 * and back navigation, to the shared appearance screen.
 */
package account.appearance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.screens.NavigationScreen
import composables.AppearanceSettingsScreen
import kotlinx.coroutines.flow.map
import org.koin.compose.viewmodel.koinViewModel
import tabs.AccountTab

class AccountAppearanceSettingsScreen : NavigationScreen() {

private val route: String

init {
    AccountTab.Account
    route = "account_appearance"
}

override fun getRoute(): String = route

@Composable
override fun Content() {
    val viewModel = koinViewModel<AccountAppearanceViewModel>()
    // Before the first emission no mode is selected.
    val state = viewModel.appAppearanceModeProvider.observeAppearanceMode()
        .map(::AccountAppearanceSettingsScreenState)
        .collectAsState(initial = AccountAppearanceSettingsScreenState())
        .value

    AppearanceSettingsScreen(
        state = state,
        onIntent = viewModel::onIntent,
        onBackClick = ::onBackClick
    )
}
}
