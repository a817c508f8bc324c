/*
 * Hosts the CMS page as a navigation screen under the account tab. Content gets a CartNavigator
 * and a CmsPageViewModel built from the navigation args. It merges the view model's state with its
 * loading flag into one screen state. A single ListState is shared by the toolbar scroll
 * connection, the bottom navigation and the content. Actions from the content go straight to the
 * view model's handleIntent, and back presses go to navigateBack.
 */
package app.cmspage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.screens.NavigationScreen
import app.throttle.rememberListState
import app.club.CartSource
import com.valvotra.modivoapp.feature.cmsPage.CmsPageScreenArgs
import extensions.combineState
import navbar.CartNavigator
import navbar.rememberToolbarScrollConnection
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import scaffold.AppScaffold
import systembars.StatusBarStyle
import tabs.AccountTab
import ui.navArgs

class CmsPageScreen : NavigationScreen(AccountTab.Account) {

    override val route: String = "cms_page"

    private val args: CmsPageScreenArgs by navArgs()

    @Composable
    override fun Content() {
        val navigationEventRouter = koinViewModel<CartNavigator>()
        // The screen args are passed as Koin parameters, so the view model is created for this
        // page's arguments.
        val cmsViewModel = koinViewModel<CmsPageViewModel>(parameters = { parametersOf(args) })

        // Combines both flows so the UI sees one CmsPageScreenState whose isLoading comes from the
        // separate loading flow.
        val screenState by cmsViewModel.combineState(cmsViewModel.state, cmsViewModel.isLoading) { state, isLoading ->
            state.copy(isLoading = isLoading)
        }.collectAsState()
        // This one ListState is passed to the scroll connection, the bottom navigation and the
        // grid, so all three act on the same list.
        val listState = rememberListState()
        val scrollConnection = rememberToolbarScrollConnection(listState)

        AppScaffold(
            statusBarStyle = StatusBarStyle(true),
            bottomNavigationState = CmsPageComposables.rememberCmsPageState(
                navigationEventRouter,
                scrollConnection,
                listState
            ),
            isBottomNavigationVisible = true,
        ) {
            CmsPageComposables.ScreenContent(
                screenState = screenState,
                nestedScrollConnection = scrollConnection,
                listState = listState,
                onBackPressed = { navigateBack() },
                callback = cmsViewModel::handleIntent
            )
        }
    }

    private companion object {
        private val screenFactory = CartSource(7)
    }
}
