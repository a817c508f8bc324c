/*
 * Navigation screen for the account tab. It gets an AccountViewModel from Koin with this screen's
 * AccountArgs as the parameter. It collects the view model's state into Compose and passes that
 * state, the action handler and a callback calling onSuccess(null) to AccountScreenContent.
 */
package app.account.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.screens.NavigationScreen
import ch.AccountTab
import com.valvotra.modivoapp.feature.account.main.AccountArgs
import com.valvotra.modivoapp.feature.account.main.AccountViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import za.screenArgs

class AccountScreen : NavigationScreen() {

    val args: AccountArgs by screenArgs(this)

    override val route: String = AccountTab.Account.route

    @Composable
    override fun Content() {
        val viewModel = koinViewModel<AccountViewModel> { parametersOf(args) }
        val state by viewModel.state.collectAsState()
        AccountScreenContent(
            state,
            viewModel::onAction,
            { this.onSuccess(null) }
        )
    }

    companion object
}
