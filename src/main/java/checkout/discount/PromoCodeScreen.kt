/*
 * Navigation screen at route "promo_code". It gets CartViewModel from Koin, built with this
 * screen's args, collects its state flows and renders DiscountScreenContent inside a
 * ScreenScaffold. Intents from the content go straight to handleIntent.
 */
package checkout.discount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import cart.CartViewModel
import com.valvotra.modivoapp.component.appnavigator.AddDiscountScreenArgs
import app.screens.NavigationScreen
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import scaffold.ScreenScaffold
import screenargs.argsProvider
import systembars.SystemBarsConfig

class PromoCodeScreen : NavigationScreen<AddDiscountScreenArgs>() {
    override val route = "promo_code"

    override var args: AddDiscountScreenArgs by argsProvider()

    @Composable
    override fun Content() {
        // parametersOf(args) reads the delegated args here, so args must be set before Content is
        // composed.
        val viewModel: CartViewModel = koinViewModel { parametersOf(args) }
        val screenState by viewModel.screenState.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        val discountApplied by viewModel.discountApplied.collectAsState()

        ScreenScaffold(SystemBarsConfig(true)) {
            DiscountScreenContent(
                screenState = screenState,
                isLoading = isLoading,
                onBackPressed = viewModel::onBackPressed,
                callback = viewModel::handleIntent,
            )
        }
    }

    companion object
}
