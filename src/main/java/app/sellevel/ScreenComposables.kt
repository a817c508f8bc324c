/*
 * Provides two composables: one hosts screen content in a bottom-bar scaffold, and the other
 * forwards a modifier, title and close callback to TopBar. In backHandledScreen,
 * LocalDirectNavigation decides whether a CartNavigator view model is resolved through Koin, and
 * that result then selects the bottom bar action.
 */
package app.sellevel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import org.koin.compose.viewmodel.koinViewModel
import app.club.CartNavigator
import app.club.EventItem
import app.club.EventItemSelected
import app.club.HomeBottomBarAction
import app.ui.LocalDirectNavigation
import app.ui.topbar.TopBar
import app.ui.bottombar.BottomBarVisibilityState
import app.ui.bottombar.action.NoBottomBarAction
import app.ui.scaffold.BottomBarScaffold

@Composable
fun backHandledScreen(
    title: String,
    showClub: Boolean = true,
    onClubClick: () -> Unit = {},
    onBackPressed: () -> Unit,
    content: @Composable (
        onSettingsClick: () -> Unit,
        onClubClick: () -> Unit,
        onBackClick: () -> Unit,
    ) -> Unit,
) {
    // 该 CompositionLocal 为 true 时不解析 ViewModel
    val inScreenFlow = LocalDirectNavigation.current
    val cartNavigator: CartNavigator? = if (!inScreenFlow) {
        // checkNotNull throws IllegalStateException with this message if no ViewModelStoreOwner is
        // present.
        koinViewModel(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            },
        )
    } else {
        null
    }

    // 有 ViewModel 时先切回 HOME，再使用对应的底部栏行为
    BottomBarScaffold(
        visibilityState = remember { BottomBarVisibilityState(shouldShow = true) },
        onVisibilityChange = remember(cartNavigator) {
            if (cartNavigator != null) {
                // This runs inside remember, so HOME is sent only when cartNavigator changes, not
                // on every recomposition.
                cartNavigator.onEvent(EventItemSelected(EventItem.HOME))
                HomeBottomBarAction(cartNavigator)
            } else {
                // Reached whenever LocalDirectNavigation is true, because cartNavigator is null in
                // that case.
                NoBottomBarAction
            }
        },
        lazyVerticalGridKey = true,
        content = { content(onBackPressed, onClubClick, onBackPressed) },
    )
}

@Composable
fun titleAppBar(
    modifier: Modifier,
    title: String,
    onCloseClick: () -> Unit,
) {
    // The modifier has no default here, so each caller must supply one.
    TopBar(
        modifier = modifier,
        title = title,
        onCloseClick = onCloseClick,
    )
}
