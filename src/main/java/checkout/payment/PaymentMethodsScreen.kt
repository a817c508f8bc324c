/*
 * Hosts the payment methods screen in navigation by getting a PaymentMethodsViewModel from Koin
 * with this screen's arguments. It sends PaymentMethodsScreenOpened through onAppear and collects
 * the view model's state. That state goes to ModalBottomSheet together with viewModel::onIntent
 * and a back action that calls navigateBack.
 */
package checkout.payment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.valvotra.modivoapp.feature.checkout.common.PaymentMethodsScreenArgs
import common.ArgsHolder
import common.onAppear
import app.screens.NavigationScreen
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import viewmodel.PaymentMethodsIntent
import checkout.payment2.PaymentMethodsViewModel

class PaymentMethodsScreen : NavigationScreen() {

    val args: PaymentMethodsScreenArgs by ArgsHolder.screenArgs(this)

    override val route: String = "payment"

    @Composable
    override fun Content() {
        // The arguments are handed to Koin as parameters, so the view model is created with this
        // screen's arguments.
        val viewModel: PaymentMethodsViewModel = koinViewModel { parametersOf(args) }

        onAppear(viewModel) {
            it.onIntent(PaymentMethodsIntent.PaymentMethodsScreenOpened)
        }

        val screenState by viewModel.state.collectAsState()

        ModalBottomSheet(
            screenState,
            viewModel::onIntent,
            { navigateBack() }
        )
    }

    companion object
}
