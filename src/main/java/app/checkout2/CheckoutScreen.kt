/*
 * Declares the checkout navigation destination. Its content builds a CheckoutViewModel from the
 * screen's arguments, collects three of its flows and hands them to ModalSheet. User events go
 * back through the view model's onEvent, and the sheet's finish request closes the screen.
 */
package app.checkout2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.account.section.AccountTab
import app.checkout3.CheckoutViewModel
import app.util8.ArgsHolder
import app.helpers.ScreenUtils
import app.screens.NavigationScreen
import com.valvotra.modivoapp.component.appnavigator.CheckoutScreenArgs
import com.valvotra.modivoapp.feature.checkout.checkout.ModalSheet
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class CheckoutScreen : NavigationScreen() {

    init {
        // The value is thrown away, so only evaluating AccountTab.Account has any effect.
        AccountTab.Account
    }

    override val route: String = "checkout"

    val args: CheckoutScreenArgs by ArgsHolder.screenArgs(this)

    @Composable
    override fun Content() {
        val viewModel: CheckoutViewModel = koinViewModel(parameters = { parametersOf(args) })

        // Effects are observed with an empty handler, so any effect that is emitted causes no
        // action here.
        ScreenUtils.observeEffects(viewModel) { }

        val state by viewModel.state().collectAsState()
        val errorData by viewModel.errorData.collectAsState()
        val shopPickData by viewModel.shopPickData.collectAsState()

        ModalSheet(
            state = state,
            errorData = errorData,
            shopPickData = shopPickData,
            onEvent = viewModel::onEvent,
            finishActivityWithResult = { finish() }
        )
    }

    companion object
}
