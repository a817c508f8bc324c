/*
 * Navigation screen at the search route that builds the search view model from its screen
 * arguments and shows the search content inside a search sheet with a top bar. The top bar is
 * switched to search mode inside remember, so recomposition does not send that intent again. The
 * back key empties the typed query instead of leaving the screen.
 */
package app.devicesync

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.animation.callbacks.NavigationScreenBase
import app.screens.bindEvents
import app.screens.screenArgs
import app.searchsheet.SearchSheet
import app.sheet.SearchSheetState
import app.topbar.SetTopBarScreen
import app.topbar.TopBarScreen
import app.topbar.TopBarState
import app.topbar.TopBarViewModel
import com.valvotra.modivoapp.feature.search.common.SearchScreenArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

class SearchScreen : NavigationScreenBase() {

    override val route: String = "search"

    private val args: SearchScreenArgs by screenArgs()

    @Composable
    override fun Content() {
        val topBarViewModel = koinViewModel<TopBarViewModel>()
        val searchViewModel = koinViewModel<SearchViewModel>(parameters = { parametersOf(args) })
        bindEvents(searchViewModel) { }
        SearchSheet(
            state = SearchSheetState(false),
            topBarState = remember {
                topBarViewModel.onIntent(SetTopBarScreen(TopBarScreen.SEARCH))
                TopBarState(topBarViewModel)
            },
            showTopBar = true,
            content = { SearchContent(searchViewModel) },
        )
        // While this screen is composed, this handler consumes back presses, so back only clears
        // the input field.
        BackHandler {
            searchViewModel.handleIntent(ClearSearchInput)
        }
    }

    companion object
}
