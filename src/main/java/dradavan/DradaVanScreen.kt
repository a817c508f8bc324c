package dradavan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.screens.NavigationScreen
import com.valvotra.modivoapp.feature.productlisting.common.DradaVanScreenArgs
import kotlinx.coroutines.flow.asStateFlow
import navigation.NavigationTab
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import screenargs.screenArgs

/**
 * Multiselect filter screen; the view model receives the screen args as its parameter.
 */
class DradaVanScreen : NavigationScreen() {

    private val args: DradaVanScreenArgs by screenArgs()

    private val tab = NavigationTab.Account

    override val screenName: String = "filters_multiselect"

    @Composable
    override fun Content() {
        // The args passed through parametersOf are resolved per view model instance by Koin.
        val viewModel = koinViewModel<DradaVanViewModel> { parametersOf(args) }
        // Recomposes whenever the view model's state flow emits.
        val state by viewModel.state.asStateFlow().collectAsState()
        // Stateless overload: all input goes through onEvent.
        DradaVanScreen(
            screenState = state,
            onAction = viewModel::onEvent,
        )
    }
}
