/*
 * Hosts the app version screen as a navigation destination: it gets the view model, hands
 * onViewModelReady a callback that sends AddGiftCardContinuation to start the version check,
 * collects the state and passes it, the intent callback and a back action to
 * AppVersionSettingsScreen.
 */
package account.appversion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import app.screens.NavigationScreen
import uiutils.onViewModelReady

class AboutApplicationScreen : NavigationScreen() {

    override val route: String = "account_about_application"

    @Composable
    override fun Content() {
        val viewModel = koinViewModel<AppVersionSettingsViewModel>()
        // Remembered per view model so the same lambda instance is passed on every recomposition.
        val onReady = remember(viewModel) { { _: Any? -> viewModel.onIntent(AddGiftCardContinuation) } }
        onViewModelReady(viewModel, onReady)
        val screenState by viewModel.state.asStateFlow().collectAsState()
        val callback = remember(viewModel) { viewModel::onIntent }
        val onBackPressed = remember(this) { { navigateBack() } }
        AppVersionSettingsScreen(
            screenState = screenState,
            callback = callback, onBackPressed = onBackPressed,
        )
    }
}
