/*
 * Update screen with back navigation disabled. It gets its view model from Koin using the screen
 * arguments and sends both bound intents and content intents to the same handleIntent. It redraws
 * from two collected flows, the UI state and the loading flag.
 */
package app.update

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.analytics.AnalyticsSection
import app.feature.auth.ElveRixViewModel
import app.screens.NavigationScreen
import app.support.BindIntent
import app.support.screenArgs
import app.ui.bars.SystemBarsStyle
import app.ui.container.ScreenContainer
import com.valvotra.modivoapp.feature.elveRix.ElveRixScreenArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class ElveRixScreen : NavigationScreen() {

    private val section = AnalyticsSection.Account

    private val analyticsName = "application_update"

    private val args: ElveRixScreenArgs by screenArgs()

    /**
     * The route is the analytics name, the same string ForcedConfigUpdateScreen returns.
     */
    override val route: String
        get() = analyticsName

    override fun getSupportsBackNavigation() = false

    @Composable
    override fun Content() {
        val viewModel: ElveRixViewModel = koinViewModel(parameters = { parametersOf(args) })

        viewModel.BindIntent { viewModel.handleIntent(it) }

        val screenState by viewModel.uiState.collectAsState()
        // The loading flag is collected apart from the UI state, so a change in either one
        // recomposes the content.
        val isLoading by viewModel.isLoading.collectAsState()

        ScreenContainer(SystemBarsStyle(true)) {
            ElveRixContent(
                screenState = screenState,
                isLoading = isLoading,
                onIntent = viewModel::handleIntent,
            )
        }
    }

    companion object
}
