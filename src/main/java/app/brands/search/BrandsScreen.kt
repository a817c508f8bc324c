/*
 * Hosts the brands search. Content gets a BrandsViewModel from Koin with the screen arguments and
 * collects its screen, search and loading flows as Compose state. It then passes them to
 * SearchScreen inside ScaffoldHost, which sends user events to onEvent and back presses to
 * navigateBack.
 */
package app.brands.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.valvotra.modivoapp.feature.search.common.BrandsScreenArgs
import app.screens.NavigationScreen
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import scaffold.ScaffoldHost
import scaffoldconfig.ScaffoldParams
import ui.CollectEffects
import ui.screenArgs

class BrandsScreen(): NavigationScreen() {

    companion object

    private val args: BrandsScreenArgs by screenArgs()

    override val route = "brands"

    @Composable
    override fun Content() {
        // The screen arguments are handed over to the view model.
        val viewModel = koinViewModel<BrandsViewModel>(
            parameters = { parametersOf(args) }
        )
        CollectEffects(viewModel) {}
        // Each collectAsState makes Content recompose when its flow emits, so SearchScreen is
        // redrawn with the new value.
        val screenState by viewModel.screenState.collectAsState()
        val searchState by viewModel.searchState.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        ScaffoldHost(ScaffoldParams(false)) {
            SearchScreen(
                screenState = screenState,
                searchState = searchState,
                isLoading = isLoading,
                callback = viewModel::onEvent,
                onBackPressed = ::navigateBack
            )
        }
    }


}
