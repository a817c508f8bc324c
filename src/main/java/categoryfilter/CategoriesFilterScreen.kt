/*
 * Navigation screen for the category filter. It creates its view model through Koin with the
 * screen arguments and wires an event handler to the view model's effects. It then collects the
 * state and loading flows and passes them to filtersContent, with handleIntent as the intent
 * callback.
 */
package categoryfilter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import backnavigation.CategoriesBackButton
import com.valvotra.modivoapp.feature.productlisting.common.CategoriesFilterScreenArgs
import common.ViewModelEffect
import common.screenArgs
import catalog.categoryfilter.CategoriesFilterScreenState
import app.categories.filter.CategoriesFilterViewModel
import app.screens.NavigationScreen
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import screen.ScreenContent
import screenstyle.ScreenStyle

class CategoriesFilterScreen : NavigationScreen() {
    /**
     * The arguments are read through the screenArgs delegate and passed on to the view model as
     * its Koin parameter.
     */
    private val args: CategoriesFilterScreenArgs by screenArgs(this)
    override val route: String = "filters_category"

    @Composable
    override fun Content() {
        val viewModel =
            koinViewModel<CategoriesFilterViewModel>(
                parameters = { parametersOf(args) },
            )
        // Keyed on the view model, so a new handler is created only when the view model instance
        // changes. Its kind 0 makes it send ApplySelection on each event.
        val onEvent =
            remember(viewModel) {
                FilterActionHandler(viewModel, 0)
            }
        ViewModelEffect(viewModel, onEvent)
        // collectAsState recomposes the screen on every new state or loading value.
        val state: CategoriesFilterScreenState = viewModel.state.collectAsState().value
        val isLoading: Boolean = viewModel.isLoading.collectAsState().value
        ScreenContent(ScreenStyle(false)) {
            filtersContent(
                screenState = state,
                isLoading = isLoading,
                callback = viewModel::handleIntent,
            )
        }
        // The back button calls onBackClick directly instead of sending the GoBack intent.
        CategoriesBackButton { viewModel.onBackClick() }
    }
}
