/*
 * Displays the error route inside a scaffold, hands this screen's navigation arguments to a view
 * model obtained from Koin, and turns off back navigation.
 */
package app.apperror

import androidx.compose.runtime.Composable
import app.navigation.screenArgs
import app.screens.NavigationScreen
import app.tabs.AccountTab
import app.ui.ScaffoldHost
import app.ui.config.ScaffoldParams
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class AppErrorScreen : NavigationScreen() {

    private val tab = AccountTab.Account

    override val route: String = "error"

    private val args by screenArgs(this)

    @Composable
    override fun Content() {
        // Koin applies the parametersOf arguments only when it first creates the view model, so
        // later recompositions reuse that instance.
        val viewModel = koinViewModel<AppErrorViewModel> { parametersOf(args) }

        ScaffoldHost(ScaffoldParams(true)) {
            AppErrorView(viewModel)
        }
    }

    override val supportsBackNavigation: Boolean
        get() = false
}
