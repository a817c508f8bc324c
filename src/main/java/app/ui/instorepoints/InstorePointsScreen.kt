/*
 * Hosts the pickup-point selection screen on its route. It reads the screen arguments, obtains
 * InstorePointsViewModel from Koin with those arguments, observes its state, and hands the state,
 * selection and back callbacks to the layout.
 */
package app.ui.instorepoints

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.checkout.instorepoints.InstorePointsViewModel
import app.screens.NavigationScreen
import app.util.screenArgs
import com.valvotra.modivoapp.feature.checkout.common.InstorePointsScreenArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class InstorePointsScreen : NavigationScreen() {
    private val args: InstorePointsScreenArgs by screenArgs()

    override val route: String = "pickup_store_select"

    @Composable
    override fun Content() {
        // parametersOf(args) only affects the first creation; later recompositions reuse the
        // stored ViewModel with its original arguments.
        val viewModel = koinViewModel<InstorePointsViewModel> { parametersOf(args) }
        val uiState by viewModel.uiState.collectAsState()

        ScreenConfig(true).Scaffold(
            content = {
                InstorePointsScreenLayout.Screen(
                    uiState,
                    callback = viewModel::onPointsSelected,
                    onBackPressed = viewModel::onBackPressed,
                )
            },
        )
    }

    companion object
}
