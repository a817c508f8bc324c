/*
 * Navigation screen under the route set_new_password. Content gets a Koin view model built with
 * the screen's arguments, hands onViewModelInit a callback that asks it to validate its token, and
 * shows SetNewPasswordContent inside AppScaffold.
 */
package app.password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import common.onViewModelInit
import common.screenArgs
import designsystem.AppScaffold
import logging.LogTag
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import app.screens.NavigationScreen

public class SetNewPasswordScreen : NavigationScreen() {
    public override val route: String = "set_new_password"

    private val args by screenArgs(this)

    @Composable
    public override fun Content() {
        val viewModel = koinViewModel<SetNewPasswordViewModel>(parameters = { parametersOf(args) })
        // remember keeps the same callback instance across recompositions.
        val onInit = remember { LambdaDispatcher(0) }
        onViewModelInit(viewModel, onInit)
        AppScaffold {
            SetNewPasswordContent(viewModel, this@SetNewPasswordScreen)
        }
    }

    public companion object {
        val tag = LogTag(20)
    }
}
