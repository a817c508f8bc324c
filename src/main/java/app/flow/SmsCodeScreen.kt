/*
 * Navigation screen that gets its view model from Koin with the screen arguments, collects the
 * view model's state flow and renders the stateless SmsCodeScreen composable, sending each user
 * action back to handleIntent.
 */
package app.flow

import app.screens.NavigationScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.valvotra.modivoapp.feature.jalreNo.jalreNoSmsCode.data.JalreNoSmsCodeArgs
import common.onEffect
import common.screenArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Screen where the club membership is confirmed with a code sent by SMS.
 */
class SmsCodeScreen : NavigationScreen() {

    override val screenName = "valvotra_club_confirm_sms"

    val args: JalreNoSmsCodeArgs by screenArgs()

    /** Content of the screen. */
    @Composable
    override fun Content() {
        // The args go in as Koin parameters because the view model reads its phoneNumber from
        // them.
        val viewModel = koinViewModel<SmsCodeViewModel>(parameters = { parametersOf(args) })
        val state by viewModel.state.collectAsState()

        // Effects are collected but dropped by the empty handler.
        viewModel.onEffect { }

        SmsCodeScreen(state, viewModel::handleIntent)
    }
}
