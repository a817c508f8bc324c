/*
 * Builds the CMS page UI: a toolbar above a loading indicator, an error tile or the CMS grid,
 * picked from CmsPageScreenState. ListContent ties the shared ListState to the
 * ToolbarScrollConnection, giving it the toolbar height and showing the toolbar again after
 * scrolling stops. Every user action, reload or CMS callback, leaves through one callback typed as
 * ContentButtonStyle. rememberCmsPageState builds the bottom-navigation state once, sending a
 * SEARCH intent and wiring the header offset and the reselect scroll check.
 */
package app.cmspage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import app.throttle.ListState
import cms.CmsScrollState
import cms.CmsState
import cmsgrid.CmsPageGrid
import dimens.LocalAppDimens
import errorview.AppErrorTile
import kotlinx.coroutines.delay
import loading.LoadingIndicator
import navbar.CartNavigator
import navbar.CartScrollState
import navbar.EventIntent
import navbar.EventItem
import navbar.ToolbarScrollConnection
import navbar.toolbarRestoreDelay
import shapes.HeaderStyle
import toolbar.Toolbar
import toolbar.ToolbarTitleStyle
import toolbar.ToolbarType
import ui.withStyle

internal object CmsPageComposables {

    @Composable
    fun ScreenContent(
        screenState: CmsPageScreenState,
        nestedScrollConnection: ToolbarScrollConnection,
        listState: ListState,
        onBackPressed: () -> Unit,
        callback: (ContentButtonStyle) -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Toolbar(
                type = ToolbarType.BASIC,
                titleStyle = ToolbarTitleStyle.TITLE_TEXT,
                title = screenState.topBarTitle?.asString(),
                onNavigationClick = onBackPressed
            )
            // Branch order matters: loading wins over an error, and an error wins over content, so
            // CMS data is hidden while either is shown.
            when {
                screenState.isLoading -> {
                    LoadingIndicator()
                }
                // Reload is reported as ReloadPage rather than handled here, so the owner of the
                // callback does the retry.
                screenState.appErrorViewEntity != null -> {
                    AppErrorTile(
                        viewEntity = screenState.appErrorViewEntity,
                        modifier = Modifier.fillMaxSize(),
                        onReloadClicked = {
                            callback(ReloadPage)
                        }
                    )
                }
                // An empty CMS page renders nothing below the toolbar
                !screenState.cmsState.isEmpty -> {
                    // Renders only when the CMS state is not empty, so the grid never starts with
                    // nothing to show.
                    ListContent(
                        state = screenState.cmsState,
                        nestedScrollConnection = nestedScrollConnection,
                        listState = listState,
                        callback = callback
                    )
                }
            }
        }
    }

    @Composable
    fun ListContent(
        state: CmsState,
        nestedScrollConnection: ToolbarScrollConnection,
        listState: ListState,
        callback: (ContentButtonStyle) -> Unit,
    ) {
        // Converts the toolbar height from dp to pixels with the current density, because the
        // scroll connection works in pixel offsets.
        val toolbarHeight = with(LocalDensity.current) { LocalAppDimens.current.toolbarHeight.toPx() }
        // Keyed on the pixel height, so the connection is updated again only when the dimension or
        // the density changes.
        LaunchedEffect(toolbarHeight) {
            nestedScrollConnection.setToolbarHeight(toolbarHeight)
        }
        // Once scrolling has stopped, bring the toolbar back after a short delay
        LaunchedEffect(listState.isScrollInProgress.value) {
            // Each change of the scroll flag restarts this effect, so a new scroll cancels a
            // pending delay and the toolbar reappears only after scrolling has stayed stopped for
            // toolbarRestoreDelay.
            if (listState.isScrollInProgress.value) return@LaunchedEffect
            delay(toolbarRestoreDelay)
            nestedScrollConnection.showToolbar()
        }
        // Grid intents are wrapped in CallCmsIntent so they share one callback with ReloadPage.
        CmsPageGrid(
            state = state,
            modifier = Modifier.fillMaxSize(),
            listState = CmsScrollState(listState),
            onCallbackIntent = { callback(CallCmsIntent(it)) },
            sectionScheme = {}
        )
    }

    /**
     * Builds the bottom-navigation state that ties this page's list to tab reselection and to the
     * toolbar offset.
     */
    @Composable
    fun rememberCmsPageState(
        eventRouter: CartNavigator,
        scrollConnection: ToolbarScrollConnection,
        listState: ListState,
    ): CartScrollState {
        val scope = rememberCoroutineScope()
        // remember has no keys, so the SEARCH intent is sent and the CartScrollState built only on
        // first composition; later argument changes are ignored.
        return remember {
            eventRouter.handleIntent(EventIntent(EventItem.SEARCH))
            // The filter is built with filterKind 0, so reselecting SEARCH scrolls this list to
            // the top, matching the intent sent above.
            CartScrollState(
                category = eventRouter,
                headerConnection = Modifier.withStyle(HeaderStyle.Default).graphicsLayer {
                    // The offset is read inside the graphicsLayer block whenever the layer
                    // updates, so the header moves with the toolbar.
                    translationY = scrollConnection.toolbarOffset
                },
                scrollDelegate = CategoryIntentFilter(listState, scope, 0)
            )
        }
    }
}
