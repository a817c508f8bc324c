/*
 * Navigation screen that gets a NotificationPreferencesViewModel from Koin, registers its dialogs
 * and renders AccountNotificationsScreen from the view model's state. Every resume sends
 * BannerStyle to the view model, which is how it re-checks permission after a visit to
 * notification settings. Screen actions go to handleIntent, and leaving the screen calls finish.
 */
package account.notifications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import common.AccountNotificationsScreen
import dialogs.registerDialogs
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import app.screens.NavigationScreen
import tabs.AccountTab

class NotificationPreferencesScreen : NavigationScreen() {
    init {
        // evaluated only for its class initialization
        AccountTab.Account
    }

    private val screenKey = "account_notification_preferences"
    override val route: String
        get() = screenKey

    @Composable
    override fun Content() {
        val viewModel = koinViewModel<NotificationPreferencesViewModel>()
        registerDialogs(viewModel) { viewModel.handleIntent(it) }

        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            viewModel.handleIntent(BannerStyle)
        }

        // asStateFlow gives a read-only view of the mutable flow, and collectAsState recomposes
        // Content on each new state value.
        val state by viewModel.stateFlow.asStateFlow().collectAsState()
        AccountNotificationsScreen(
            state = state,
            handleIntent = viewModel::handleIntent,
            leaveScreen = ::finish
        )
    }

}
