/*
 * Shows the account-removal form. It gets its view model from Koin, collects the view model's
 * state flow as Compose state, and passes that state, the view model's dispatch function and a
 * finish callback to the view.
 */
package accountremove

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.screens.NavigationScreen
import app.ui.effects.FinishCallback
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import views.AccountRemoveSubmitScreenView

class AccountRemoveSubmitScreen : NavigationScreen() {
    override val route: String = "account_delete_account_form"
    @Composable
    override fun Content() {
        val viewModel = koinViewModel<AccountRemoveSubmitViewModel>()
        val state = viewModel.state.asStateFlow().collectAsState().value
        // remember(this) keeps one FinishCallback per screen instance across recompositions, so
        // the view always gets the same callback object.
        AccountRemoveSubmitScreenView(state, viewModel::dispatch, remember(this) { FinishCallback(this) })
    }
}
