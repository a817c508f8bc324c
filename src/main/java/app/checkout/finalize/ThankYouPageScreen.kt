/*
 * Shows the thank-you page at route "thankyoupage": Content gets a CheckoutFinalizeViewModel from
 * Koin, built with the screen's navigation args, and merges the view model's two state flows into
 * one ThankYouPageState. It then hands that state and the view model's handle to FinalizeScreen.
 */
package app.checkout.finalize

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.coroutines2.CheckoutFinalizeViewModel
import app.flow.combineState
import app.navigation.navArgs
import app.screens.NavigationScreen
import app.thankyou.ThankYouPageState
import com.valvotra.modivoapp.feature.checkout.common.CheckoutFinalizeScreenArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class ThankYouPageScreen : NavigationScreen() {

    override val route = "thankyoupage"

    private val args: CheckoutFinalizeScreenArgs by navArgs()

    @Composable
    override fun Content() {
        val viewModel = koinViewModel<CheckoutFinalizeViewModel> { parametersOf(args) }
        // collectAsState turns the merged flow into Compose state, so each new ThankYouPageState
        // recomposes Content and FinalizeScreen.
        val state by viewModel.combineState(viewModel.state, viewModel.contentState, ::ThankYouPageState)
            .collectAsState()
        FinalizeScreen(state, viewModel::handle)
    }
}
