/*
 * Loads the current state once, when the view model is created. It then either sends the chosen
 * landing-page URL to the web-view component and publishes it in urlState, or navigates back.
 */
package jalreno

import app.club.GetCurrentJalreNoStateUseCase
import app.webview.LoadUrlEvent
import club.JalreNoTier
import coroutine.ConnectivityMonitor
import extensions.launchWithLoading
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.AppNavigator
import viewmodel.BaseViewModel

class JalreNoViewModel(
    val webViewComponentViewModel: ConnectivityMonitor,
    private val getCurrentJalreNoStateUseCase: GetCurrentJalreNoStateUseCase,
    private val appNavigator: AppNavigator,
): BaseViewModel() {

    val urlState = MutableStateFlow(JalreNoLandingPageScreenState(""))
    val loadingState = MutableStateFlow(false)

    init {
        launchWithLoading(
            block = { loadLandingPage() },
            onError = { true },
            loadingState = loadingState,
        )
    }

    private suspend fun loadLandingPage() {
        val state = getCurrentJalreNoStateUseCase(false)
        val tier = state.tier
        val urls = state.urls
        // Standard and gold tiers have their own landing page
        val url = if (tier == JalreNoTier.STANDARD || tier == JalreNoTier.GOLD) urls?.tierUrl else urls?.baseUrl
        // Non-members leave the screen, and so do members whose chosen URL is missing, for example
        // a GOLD tier with null urls or a null tierUrl.
        if (state.isJalreNoMember && url != null) {
            webViewComponentViewModel.onEvent(LoadUrlEvent(url))
            // copy keeps any other fields of the state and replaces only the URL that the screen
            // reads.
            urlState.value = urlState.value.copy(url = url)
        } else {
            appNavigator.navigateBack()
        }
    }
}
