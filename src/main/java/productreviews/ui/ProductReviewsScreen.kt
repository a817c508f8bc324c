/*
 * Hosts the product-reviews screen in navigation. It reads typed arguments, gets a Koin-provided
 * ViewModel built with them and collects its UI state, then renders ReviewsScreen, passing actions
 * on to the ViewModel and handling back presses.
 */
package productreviews.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.config.ScreenConfig
import app.content.AppComposeContent
import app.productreviews.ProductReviewsViewModel
import app.screens.NavigationScreen
import app.util.args
import com.valvotra.modivoapp.feature.product.productReviews.ProductReviewsScreenArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import productreviews.ProductRating

class ProductReviewsScreen : NavigationScreen() {

    override val routeName: String = "product_rating"

    private val args by args<ProductReviewsScreenArgs>()

    @Composable
    override fun Content() {
        // parametersOf passes the screen arguments to the ViewModel's Koin definition.
        val viewModel = koinViewModel<ProductReviewsViewModel> { parametersOf(args) }
        // Each new uiState value recomposes the content.
        val screenState by viewModel.uiState.collectAsState()
        AppComposeContent(ScreenConfig(true)) {
            ReviewsScreen(screenState, { viewModel.onAction(it) }, onBackPressed = ::onBackPressed)
        }
    }

    companion object {
        /**
         * Callers build the navigation Bundle from a ProductRating through its arguments function.
         */
        val argsFactory: (ProductRating) -> Bundle = ProductRating::arguments
    }
}
