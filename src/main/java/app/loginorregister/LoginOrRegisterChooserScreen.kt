/*
 * Hosts the login-or-register chooser under the Account tab. It builds a SignInViewModel from the
 * screen's args and renders LoginOrRegisterChooserContent from that view model's collected state.
 * Back presses, navigation, result callbacks and input events all go to the view model, so the
 * screen keeps no UI state of its own.
 */
package app.loginorregister

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.screens.NavigationScreen
import backhandler.BackHandler
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import navigator.ObserveNavigation
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import scaffold.AppScaffold
import screenutils.argsHolder
import screenutils.setResultSuccessListener
import tabs.BottomNavigationTab

class LoginOrRegisterChooserScreen : NavigationScreen() {
    override val route = "login_or_register"

    override val bottomNavTab: BottomNavigationTab = BottomNavigationTab.Account

    private var args: LoginOrRegisterChooserArgs by argsHolder()

    @Composable
    override fun Content() {
        // The args go in as Koin parameters, so the view model is created with this screen's
        // arguments.
        val viewModel = koinViewModel<SignInViewModel> {
            parametersOf(args)
        }
        viewModel.appNavigator.ObserveNavigation()
        // When a result comes back as a success, the view model is told that login succeeded.
        setResultSuccessListener(viewModel) { vm: SignInViewModel ->
            vm.onLoginSuccessful()
        }
        BackHandler(onBack = viewModel::onBackClick)
        AppScaffold {
            LoginOrRegisterChooserContent(
                uiState = viewModel.uiState.collectAsState().value,
                onBackClick = viewModel::onBackClick,
                onInputEvent = viewModel::onInputEvent,
            )
        }
    }

    companion object {
        /**
         * Creates the screen and stores the args before it is shown, so Content can read them.
         */
        operator fun invoke(newArgs: LoginOrRegisterChooserArgs) =
            LoginOrRegisterChooserScreen().apply { args = newArgs }
    }
}
