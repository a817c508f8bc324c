/*
 * Web-view screen in the account tab that shows the landing page chosen by JalreNoViewModel. It
 * collects the view model's URL and loading flows and the button, clear and content flows of its
 * web-view component. It passes their current values to JalreNoLandingPageScreenContent inside a
 * scaffold with a toolbar. Back presses first walk the web view's own history and only then become
 * a BackPressedEvent for the component.
 */
package jalreno

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.screens.BackHandlerComposeScreen
import app.webview.BackPressedEvent
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import scaffold.CartNavigator
import scaffold.EventItem
import scaffold.ScreenEventHandler
import scaffold.ScreenType
import screen.ScreenScaffold
import tabs.AccountTab
import toolbar.ToolbarState
import webnavigation.rememberWebViewNavigator

class JalreNoLandingPageScreen : BackHandlerComposeScreen(AccountTab.Account) {
    override val route: String = "webview"

    @Composable
    override fun Content() {
        val cartNavigator: CartNavigator = koinViewModel()
        val viewModel: JalreNoViewModel = koinViewModel()
        val urlState = viewModel.urlState.collectAsState()
        val progressState = viewModel.loadingState.collectAsState()
        // asStateFlow gives this screen a read-only view of the component's mutable flows, and
        // collectAsState recomposes on each new value.
        val buttonState = viewModel.webViewComponentViewModel.buttonState.asStateFlow().collectAsState()
        val shouldClear = viewModel.webViewComponentViewModel.shouldClear.asStateFlow().collectAsState()
        val contentState = viewModel.webViewComponentViewModel.contentState.asStateFlow().collectAsState()
        val webViewNavigator = rememberWebViewNavigator()
        // Go back inside the web view first, leave it only when there is no page history
        BackHandler {
            if (webViewNavigator.canGoBack) webViewNavigator.navigateBack()
            else viewModel.webViewComponentViewModel.onEvent(BackPressedEvent)
        }
        // Remembered so the VALVOTRA_CLUB event is sent once per composition entry, not on every
        // recomposition.
        val eventHandler = remember {
            cartNavigator.sendEvent(EventItem(ScreenType.VALVOTRA_CLUB))
            // The handler's onEvent ignores every event.
            ScreenEventHandler(cartNavigator, onEvent = {})
        }
        ScreenScaffold(
            toolbarState = ToolbarState(true),
            eventHandler = eventHandler,
            isScrollable = false,
        ) {
            // Reading .value here makes the scaffold content recompose whenever any of the
            // collected states changes.
            JalreNoLandingPageScreenContent(
                viewModel = viewModel.webViewComponentViewModel,
                webViewNavigator = webViewNavigator,
                urlState = urlState.value,
                progressState = progressState.value,
                buttonState = buttonState.value,
                shouldClear = shouldClear.value,
                contentState = contentState.value,
            )
        }
    }
}
