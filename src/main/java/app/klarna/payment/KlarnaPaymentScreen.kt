/*
 * Shows the payment flow as a navigation screen. It reads its arguments through screenArgs,
 * creates the view model through Koin with those arguments and collects its state. It then renders
 * PaymentScreenContent inside a scaffold, sending payment results to the view model and back
 * presses to navigation.
 */
package app.klarna.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.callbacks.screenArgs
import app.screens.NavigationScreen
import app.ui.scaffold.ScreenScaffold
import app.ui.statusbar.StatusBarAppearance
import com.valvotra.modivoapp.feature.checkout.common.KlarnaPaymentScreenArgs
import klarna.payment.state.KlarnaPaymentViewModel
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class KlarnaPaymentScreen : NavigationScreen() {
    override val route: String = "klarna_payment"
    val args: KlarnaPaymentScreenArgs by screenArgs(this)

    @Composable
    override fun Content() {
        // args goes in as a Koin parameter, so the view model gets this screen's arguments when it
        // is created, and koinViewModel returns the same instance on recomposition.
        val viewModel: KlarnaPaymentViewModel = koinViewModel(parameters = { parametersOf(args) })
        val state = viewModel.state.collectAsState()
        ScreenScaffold(StatusBarAppearance(true)) {
            PaymentScreenContent(
                screenState = state.value,
                callback = viewModel::onPaymentResult,
                onBackPressed = ::navigateBack,
            )
        }
    }

    companion object {
        @JvmField
        val factory: () -> KlarnaPaymentScreen = { KlarnaPaymentScreen() }
    }
}
