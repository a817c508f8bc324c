/*
 * Shows the product reviews explanation page as a navigation screen. Its typed arguments go to a
 * Koin-provided view model as a construction parameter, the view model's state is collected, and
 * the state's productReviewsInfo text is rendered through InfoContent inside a ScreenContainer,
 * with back presses routed to the screen's back().
 */
package app.productreviews.explanation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.account.section.AccountTab
import app.product.reviews.ProductReviewsExplanationViewModel
import app.screens.NavigationScreen
import app.screens.screenArgs
import app.ui.screen.ScreenContainer
import app.ui.screen.ScreenStyle
import com.valvotra.modivoapp.feature.product.productReviewsExplanation.ProductReviewsExplanationScreenArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class ProductReviewsExplanationScreen : NavigationScreen() {

    init {
        val tab = AccountTab.Account
    }

    private val args: ProductReviewsExplanationScreenArgs by screenArgs()

    @Composable
    override fun Content() {
        // The arguments go through parametersOf so the view model is built with this screen's
        // arguments.
        val viewModel: ProductReviewsExplanationViewModel = koinViewModel(parameters = { parametersOf(args) })
        // collectAsState recomposes the content each time the state emits new info text.
        val state by viewModel.state.collectAsState()

        ScreenContainer(ScreenStyle(true)) {
            InfoContent(
                productReviewsInfo = state.productReviewsInfo,
                onBackPressed = { back() },
            )
        }
    }

    /**
     * Route key under which navigation identifies this screen.
     */
    override val route: String = "product_rating_policy"
}
