/*
 * Composes the search menu screen with its view model and the shared bottom navigation. The
 * screen's navigation args are passed to SearchMenuViewModel through Koin parameters. Its state
 * flow is rendered by SearchMenuContent inside SearchMenuScaffold. The bottom navigation handler
 * marks the search tab as selected, and reselecting the tab scrolls the list back to its top.
 */
package app.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import bottomnav.BottomNavigationHandler
import bottomnav.BottomNavigationTab
import bottomnav.BottomNavigationViewModel
import bottomnav.TabSelected
import com.valvotra.modivoapp.feature.search.searchMenu.SearchMenuArgs
import kotlinx.coroutines.launch
import maintab.MainTab
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import app.screens.NavigationScreen
import screenutils.navArgs
import screenutils.setEventHandler
import searchui.SearchMenuContent
import searchui.SearchMenuScaffold
import searchui.rememberSearchListState
import sheet.SheetOptions

class SearchMenuScreen : NavigationScreen() {

    init {
        val tab = MainTab.Account
    }

    override val screenName: String = "search_menu"

    /**
     * The delegate resolves the SearchMenuArgs this screen was opened with.
     */
    private val args: SearchMenuArgs by navArgs()

    @Composable
    override fun Content() {
        val bottomNavigationViewModel = koinViewModel<BottomNavigationViewModel>()
        val viewModel = koinViewModel<SearchMenuViewModel>(parameters = { parametersOf(args) })
        // Collecting the flow as Compose state recomposes the content each time the view model
        // emits.
        val state by viewModel.state.collectAsState()
        val listState = rememberSearchListState()
        val scope = rememberCoroutineScope()
        setEventHandler(viewModel) { }
        val sheetOptions = SheetOptions(false)
        // Inside remember, the TabSelected event fires only on the first composition and not on
        // every recomposition.
        val bottomNavigationHandler = remember {
            bottomNavigationViewModel.onEvent(TabSelected(BottomNavigationTab.SEARCH))
            BottomNavigationHandler(
                viewModel = bottomNavigationViewModel,
                onReselect = { scope.launch { listState.animateScrollToItem(0) } },
            )
        }
        SearchMenuScaffold(
            options = sheetOptions,
            bottomNavigationHandler = bottomNavigationHandler,
            showBottomBar = true,
        ) {
            SearchMenuContent(viewModel, state, listState)
        }
    }

    companion object
}
