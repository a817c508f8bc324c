/*
 * Shows the delivery-method choice as a navigation screen. Content gets a ChannelGuide view model
 * from Koin, built with this screen's args, and collects its deliveryMethodsState as Compose
 * state. It then draws deliveryMethodsSheet with that state, handleIntent as the callback and a
 * finish function bound to this screen.
 */
package app.checkout4

import account.section.NavigationFinishFunction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.screens.NavigationScreen
import com.valvotra.modivoapp.feature.checkout.common.DeliveryMethodsScreenArgs
import deliverymethods.ChannelGuide
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import screenargs.screenArgs
import tabs.AccountTab

class DeliveryMethodsScreen : NavigationScreen() {
    companion object {
        val argsSaver = { DeliveryMethodsScreen() }
    }

    private val tab = AccountTab.Account

    override val route: String = "shipping"

    val args: DeliveryMethodsScreenArgs by screenArgs()

    @Composable
    override fun Content() {
        // Passing args as Koin parameters lets the view model start from this screen's arguments.
        val channelGuide = koinViewModel<ChannelGuide>(parameters = { parametersOf(args) })
        val state by channelGuide.deliveryMethodsState.collectAsState()

        deliveryMethodsSheet(
            state = state,
            callback = channelGuide::handleIntent,
            onFinish = remember(this) { NavigationFinishFunction(this) }
        )
    }

}
