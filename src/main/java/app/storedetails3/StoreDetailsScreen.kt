/*
 * Shows store details as a navigation screen under the "store_details" route. The Koin view model
 * receives the screen's arguments, and its UI state and loading flag are passed into
 * StoreDetailsContent. Back presses close the screen, and every other user action is forwarded to
 * the view model's handleIntent.
 */
package app.storedetails3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.valvotra.modivoapp.component.appnavigator.StoreDetailsArgs
import designsystem.ScreenContainer
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import app.screens.NavigationScreen
import app.util8.j_2
import app.util8.n_2

class StoreDetailsScreen : NavigationScreen() {
    private val args: StoreDetailsArgs by j_2.V(this)

    override val route = "store_details"

    @Composable
    override fun Content() {
        // parametersOf hands the StoreDetailsArgs to Koin, so the view model is created for this
        // store.
        val viewModel = koinViewModel<StoreDetailsViewModel> {
            parametersOf(args)
        }

        // Both flows are collected here as State, and their current values are passed to the
        // content.
        val uiState = viewModel.uiState.collectAsState()
        val isLoading = viewModel.isLoading.collectAsState()

        n_2.U(viewModel) {}

        ScreenContainer {
            StoreDetailsContent(
                state = uiState.value,
                isLoading = isLoading.value,
                onBackPressed = ::finish,
                callback = viewModel::handleIntent,
            )
        }
    }

    companion object
}
