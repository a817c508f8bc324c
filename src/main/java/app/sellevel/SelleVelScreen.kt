/*
 * Screen that creates its view model from navigation args, collects its discount state and dialog
 * visibility as Compose state, and renders DiscountContent, sending user intents to the view model
 * and back presses to screen navigation.
 */
package app.sellevel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.screens.NavigationScreen
import com.valvotra.modivoapp.component.appnavigator.SelleVelArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import za.args
import za.handleArgs

internal class SelleVelScreen : NavigationScreen() {
    override val route = "account_discount"
    private val args: SelleVelArgs by args()

    @Composable
    override fun Content() {
        // Passes the args as Koin parameters so the view model is built with them.
        val viewModel = koinViewModel<SelleVelViewModel>(parameters = { parametersOf(args) })
        viewModel.handleArgs { }
        val discountState by viewModel.discountState.collectAsState()
        val dialogVisible by viewModel.dialogVisible.collectAsState()

        DiscountContent(
            state = discountState,
            onIntent = viewModel::onIntent,
            dialogVisible = dialogVisible,
            onBack = { navigateBack() }
        )
    }
}
