/*
 * Shows the favourites screen. On composition it obtains a cart navigator and a favourites view
 * model built from the screen arguments. It then merges the view model's state, CMS state and
 * added-to-cart dialog CMS state into one FavouritesState and renders FavouritesContent from it.
 * User events go to the view model's onEvent, and cart actions pass through a handler that is
 * created once and reused.
 */
package app.favorites.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.datastore.preferences.protobuf.p1_2
import androidx.lifecycle.Lifecycle
import arguments.ArgsFactory
import cart.CartActionHandler
import cart.CartNavigator
import cart.EventItem
import cart.EventItemSelected
import app.cmspage.CategoryIntentFilter
import com.valvotra.modivoapp.component.appnavigator.FavouritesArgs
import favourites.FavouritesState
import app.favourites3.FavouritesViewModel
import flows.combineStates
import navargs.screenArgs
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import app.screens.NavigationScreen
import scrolling.rememberListState
import tabs.AccountTab

class FavouritesScreen : NavigationScreen() {

    private val tab = AccountTab.Account

    override val route: String = "wishlist"

    /**
     * The screen arguments are read through a delegate and given to the view model as its
     * construction parameter.
     */
    private val args: FavouritesArgs by screenArgs(this)

    companion object { private val argsFactory = ArgsFactory(28) }

    @Composable
    override fun Content() {

        val listState = rememberListState()

        val cartNavigator: CartNavigator = koinViewModel()

        val screenViewModel: FavouritesViewModel = koinViewModel { parametersOf(args) }

        val coroutineScope = rememberCoroutineScope()

        // The remember block runs only on the first composition. That means
        // EventItemSelected(FAVOURITES) reaches the cart navigator once, not on every
        // recomposition, and the handler keeps the same list state and coroutine scope.
        val cartActionHandler = remember {
            cartNavigator.onEvent(EventItemSelected(EventItem.FAVOURITES))

            val screenActionFilter = CategoryIntentFilter(listState, coroutineScope, 2)

            CartActionHandler(cartNavigator, intentFilter = screenActionFilter)
        }

        // Each time any of the three flows changes, the FavouritesState constructor rebuilds the
        // combined state, and collectAsState recomposes the screen with it.
        val state by combineStates(
            screenViewModel,
            screenViewModel.state,
            screenViewModel.cmsState,
            screenViewModel.addedToCartDialogCmsState,
            ::FavouritesState
        ).collectAsState()

        FavouritesContent(
            state,
            cartActionHandler,
            listState,
            screenViewModel::onEvent
        )

        // The view model's onPause is passed together with Lifecycle.Event.ON_PAUSE and a null
        // argument.
        p1_2.i(Lifecycle.Event.ON_PAUSE, null, screenViewModel::onPause)
    }
}
