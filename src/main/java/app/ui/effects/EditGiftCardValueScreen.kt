/*
 * Hosts the gift card value editor as a navigation screen, creating its view model from the
 * navigation arguments and rendering its collected state through showScreen.
 */
package app.ui.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.valvotra.modivoapp.feature.checkout.common.EditGiftCardValueScreenArgs

import common.navArgs

import app.screens.NavigationScreen

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

public class EditGiftCardValueScreen : NavigationScreen() {
    override val route: String = "edit_gift_card_value"

    private val args: EditGiftCardValueScreenArgs by navArgs()

    @Composable
    override fun Content() {
        // Passing args as a Koin parameter gives the view model this screen's arguments, while
        // state changes and actions flow through onAction.
        val viewModel = koinViewModel<EditGiftCardValueViewModel>(parameters = { parametersOf(args) })
        val state by viewModel.state.collectAsState()
        showScreen(state, viewModel::onAction, ::finish)
    }

    public companion object
}
