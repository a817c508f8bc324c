/*
 * Registers a navigation screen under the route "shipping_points". It gets a PickupPointsViewModel
 * from Koin, built with this screen's arguments, and binds it. Three of the view model's flows are
 * collected as Compose state, and two more are handed on as flows. Everything goes to the
 * PickupPointsScreen composable, and selection and back navigation call back into the view model.
 */
package app.pickuppoints.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.common.bindViewModel
import app.common.screenArgs
import app.pickup.PickupPointsViewModel
import app.screens.NavigationScreen
import com.valvotra.modivoapp.feature.checkout.common.PickupPointsScreenArgs
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class PickupPointsScreen : NavigationScreen() {

    override val route: String = "shipping_points"
    /**
     * The arguments come through the screenArgs delegate and reach the view model only as Koin
     * parameters.
     */
    private val args: PickupPointsScreenArgs by screenArgs(this)

    @Composable
    override fun Content() {
        val stackFrames = koinViewModel<PickupPointsViewModel>(parameters = { parametersOf(args) })
        bindViewModel(stackFrames) {
        }
        // Each collected value recomposes Content when its flow emits a new value.
        val pickupPointsScreenState by stackFrames.screenState.asStateFlow().collectAsState()
        val appErrorViewEntity by stackFrames.appError.asStateFlow().collectAsState()
        val isLoading by stackFrames.isLoading.asStateFlow().collectAsState()
        // searchState and mainState are passed as flows without being collected here, so their
        // emissions do not recompose this function.
        val searchState = stackFrames.searchState.asStateFlow()
        val mainState = stackFrames.mainState.asStateFlow()

        PickupPointsScreen(
            pickupPointsScreenState = pickupPointsScreenState,
            isLoading = isLoading,
            appErrorViewEntity = appErrorViewEntity,
            searchState = searchState,
            mainState = mainState,
            onSelectPickupPoint = stackFrames::selectPickupPoint,
            onNavigateBack = { stackFrames.navigateBack(this) },
        )
    }
}
