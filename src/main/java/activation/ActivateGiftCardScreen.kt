/*
 * Navigation screen under a fixed route that takes its view model from Koin and collects the view
 * model's form and activation flows. It passes them to the form and the success dialog. Every user
 * action, including system back, ends in `handleIntent`.
 */
package activation

import app.screens.NavigationScreen
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.compose.viewmodel.koinViewModel

class ActivateGiftCardScreen : NavigationScreen() {

    override val route: String = "activate_gift_card"

    @Composable
    override fun Content() {
        val viewModel = koinViewModel<ActivateGoldSubscriptionViewModel>()

        val formState by viewModel.formState.collectAsState()

        // Kept as a `State` object rather than a delegated value, so the back handler reads
        // `.value` at the moment back is pressed.
        val activateGoldSubscriptionState = viewModel.state.collectAsState()

        ActivateCardScreen(
            formState = formState,
            callback = viewModel::handleIntent,
            onBackPressed = { viewModel.handleIntent(BackIntent) },
        )

        // The dialog is shown exactly while the state is active, and closing it sends
        // `ContinueIntent`.
        ActivateCardSuccessDialog(
            visible = activateGoldSubscriptionState.value.isActive(),
            onClose = { viewModel.handleIntent(ContinueIntent) },
        )

        // System back sends ContinueIntent while the state is active. If the state is not active,
        // it sends BackIntent, as the form's back action does.
        BackHandler {
            if (activateGoldSubscriptionState.value.isActive()) {
                viewModel.handleIntent(ContinueIntent)
            } else {
                viewModel.handleIntent(BackIntent)
            }
        }
    }
}
