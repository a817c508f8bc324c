/*
 * Registers the screen under the "login" route and renders it inside a ScreenContainer, handing
 * LoginViewModel's screen state flow, progress flow and event handler to LoginScreenContent.
 */
package app.intent.handlers

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.screenArgs
import app.screens.NavigationScreen
import com.valvotra.modivoapp.feature.signup.login.LoginArgs
import container.ScreenContainer

class LoginScreen : NavigationScreen() {
    override val route = "login"
    private val args: LoginArgs by screenArgs()

    @Composable
    override fun Content() {
        ScreenContainer {
            // viewModel() returns the instance held by the current ViewModelStoreOwner, so
            // recompositions reuse one LoginViewModel.
            val viewModel = viewModel<LoginViewModel>()
            LoginScreenContent(
                viewModel.viewState,
                viewModel.progress,
                viewModel::onEvent
            )
        }
    }

    companion object
}
