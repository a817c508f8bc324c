/*
 * Screen for the account's personal data. It gets MyDataViewModel from Koin and collects its state
 * and snackbar effect as Compose state. It then hands these on, together with the view model's
 * intent handler and a callback that navigates back.
 */
package app.mydata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.lifecycle.ViewModelStartEffect
import app.screens.NavigationScreen
import io.sentry.config.j
import org.koin.compose.viewmodel.koinViewModel

class MyDataScreen : NavigationScreen() {

    override val route: String = "account_my_data"

    @Composable
    override fun Content() {
        val viewModel = koinViewModel<MyDataViewModel>()
        // Loads the current user once the view model is attached
        ViewModelStartEffect(viewModel) { it.onIntent(SecondStep) }
        val state by viewModel.state.collectAsState()
        val effect by viewModel.effect.collectAsState()

        j(
            state = state,
            effect = effect,
            onIntent = viewModel::onIntent,
            onFinish = { navigateBack() },
        )
    }
}
