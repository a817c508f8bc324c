/*
 * Forced update screen with back navigation disabled. It builds its view model from Koin using the
 * screen arguments, collects its UI state, sends bound intents to handleIntent, and renders the
 * content inside a screen container with a system bar style.
 */
package app.update

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.analytics.AnalyticsSection
import app.feature.auth.ForcedConfigUpdateViewModel
import app.screens.NavigationScreen
import app.support.BindIntent
import app.support.screenArgs
import app.ui.bars.SystemBarsStyle
import app.ui.container.ScreenContainer
import com.valvotra.modivoapp.feature.elveRix.ForcedConfigUpdateArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class ForcedConfigUpdateScreen : NavigationScreen() {

    private val section = AnalyticsSection.Account

    private val analyticsName = "application_update"

    private val args: ForcedConfigUpdateArgs by screenArgs()

    /**
     * Reuses the analytics name as the route, so this screen shares its route string with
     * ElveRixScreen.
     */
    override val route: String
        get() = analyticsName

    override fun getSupportsBackNavigation() = false

    @Composable
    override fun Content() {
        // The arguments are handed to Koin as a parameter for building the view model.
        val viewModel: ForcedConfigUpdateViewModel = koinViewModel(parameters = { parametersOf(args) })

        val uiState by viewModel.uiState.collectAsState()

        viewModel.BindIntent { viewModel.handleIntent(it) }

        ScreenContainer(SystemBarsStyle(true)) {
            // The content receives the whole view model rather than separate callbacks, so it can
            // reach the view model's members directly.
            ForcedConfigUpdateContent(
                screenState = uiState,
                viewModel = viewModel,
            )
        }
    }

    companion object
}
