/*
 * Home destination screen: it gets the CMS and home view models from Koin, collects the home
 * state, and shares one lazy list state between the CMS visibility tracker and the home body. The
 * CMS container is created once per composition entry. It announces the home screen to the CMS
 * view model and attaches a layer offset and a scroll-to-top action, both tied to the same list
 * state. Back navigation is reported as unsupported.
 */
package app.screens2

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import app.callbacks.CmsContainer
import app.callbacks.CmsScreen
import app.callbacks.CmsViewModel
import app.callbacks.ScreenChanged
import app.callbacks.rememberCmsVisibility
import app.compose.ListScrollAction
import app.compose.ScreenSetupAction
import app.home.content.HomeBody
import app.scaffold.HomeScaffold
import app.screens.NavigationScreen
import app.statusbar.StatusBarConfig
import app.ui.common.bindScreenViewModel
import app.ui.common.clipTo
import app.ui.common.navigationArgs
import com.valvotra.modivoapp.component.appnavigator.HomeArgs
import org.koin.compose.viewmodel.koinViewModel

/** Navigation screen for Home. */
class HomeScreen : NavigationScreen() {

    override val route: String = "home"
    private val args: HomeArgs by navigationArgs(this)

    @Composable
    override fun Content() {
        val cmsViewModel: CmsViewModel = koinViewModel()
        val viewModel: HomeViewModel = koinViewModel()
        bindScreenViewModel(viewModel, remember { ScreenSetupAction(15) })
        val uiState = viewModel.state.collectAsState()
        val listState = rememberLazyListState()
        val cmsVisibility = rememberCmsVisibility(listState)
        val statusBar = StatusBarConfig(false)
        val scope = rememberCoroutineScope()
        // remember limits the ScreenChanged event and container creation to the first composition;
        // recompositions reuse the same container and do not send the event again.
        val container = remember {
            cmsViewModel.onEvent(ScreenChanged(CmsScreen.HOME))
            val modifier = Modifier.clipTo(RectangleShape).graphicsLayer(GraphicsLayerLambda(cmsVisibility, 1))
            val onScrollToTop = ListScrollAction(7, listState, scope)
            CmsContainer(cmsViewModel, modifier, onScrollToTop)
        }
        HomeScaffold(
            statusBar = statusBar,
            container = container,
            edgeToEdge = true,
        ) {
            // HomeBody receives the same listState and cmsVisibility as the container, which keeps
            // both bound to one scroll position.
            HomeBody(listState, cmsVisibility, viewModel, uiState)
        }
    }

    override fun supportsBackNavigation(): Boolean = false

    companion object {
        @JvmField
        val shared = io.sentry.hints.j_2(6)
    }
}
