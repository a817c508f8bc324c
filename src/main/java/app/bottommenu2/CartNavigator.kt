/*
 * A ViewModel that builds the bottom menu entries and handles menu intents.
 * CreateOrderContinuation intents rebuild the menu list, and on their first arrival they register
 * the cart badge observer and the clock sync. AddGiftCardContinuation intents update the selected
 * index and open the matching screen through AppNavigator. The menu list lives in a StateFlow that
 * is rebuilt in a coroutine. Both global-context services are disposed when the ViewModel is
 * cleared.
 */
package app.bottommenu2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.clock.ClockService
import app.clock.ClockServiceArgs
import app.config.AppConfiguration
import app.data.TokenRepository
import app.di.CartBadgeSource
import app.di.DispatchArgs
import app.features.Dispatchers
import app.helpers.CartIntent
import app.labels.FlowUtils
import app.navigation.AppNavigator

import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import com.valvotra.modivoapp.lib.feature.flags.model.Feature
import com.valvotra.thesign.resources.LabelCompanion

import coroutine.flow.SelectedMarketRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class CartNavigator(
    private val appNavigator: AppNavigator,
    private val sessionTokensRepository: TokenRepository,
    private val selectedMarketRepository: SelectedMarketRepository,
    private val isFeatureEnabled: Dispatchers,
): ViewModel() {
    private var isCounterObserved: Boolean = false
    private var isProfileObserved: Boolean = false
    /**
     * Read lazily on first use and then cached for the ViewModel's life, so a later configuration
     * change is not picked up; a null result hides the club entry and blocks its navigation.
     */
    private val jalreNoState: Lazy<AppConfiguration?> = lazy {
        selectedMarketRepository.currentConfiguration()
    }
    /**
     * Starts with no items until loadMenuItems runs.
     */
    private val menuItems = MutableStateFlow(GetDeliveryPointsContinuation(emptyList()))
    private val selectedItem = MutableStateFlow<Int?>(0)
    /**
     * Resolved from the global Koin context at construction, with null arguments, rather than
     * injected; released in onCleared.
     */
    private val cartBadgeSource: CartBadgeSource = DispatchArgs(null, null).let { args ->
        GlobalContext.get().get { parametersOf(args) }
    }
    private val clockService: ClockService = ClockServiceArgs(null, null).let { args ->
        GlobalContext.get().get { parametersOf(args) }
    }
    /**
     * Read only when loadMenuItems builds the list, so a new value shows on the menu only after
     * the next load.
     */
    var favouritesBadge: Int? = 0
    var cartBadge: Int? = 0

    fun onIntent(intent: CartIntent) {
        if (intent is AddGiftCardContinuation) {
            selectedItem.value = menuItems.value.badgeFor(intent.item)
            when (intent.item) {
                EventItem.HOME -> appNavigator.openHome()
                EventItem.SEARCH -> appNavigator.openSearch()
                // Navigation happens only when the configuration and its defaultTimeout are both
                // non-null; otherwise the tap only changes the selection.
                EventItem.VALVOTRA_CLUB -> jalreNoState.value?.defaultTimeout?.let {
                    appNavigator.openJalreNo()
                }
                // The token check runs in viewModelScope, so navigation happens asynchronously
                // after onIntent returns. A user without tokens is sent to the login chooser, set
                // to continue to favourites.
                EventItem.FAVOURITES -> viewModelScope.launch {
                    val hasTokens = sessionTokensRepository.hasTokens()
                    if (hasTokens) {
                        appNavigator.openFavourites()
                    } else {
                        appNavigator.openLoginOrRegisterChooser(
                            LoginOrRegisterChooserArgs(
                                PostLoginDestination.FavouritesLoad,
                            )
                        )
                    }
                }
                EventItem.CART -> appNavigator.openCart()
            }
        } else if (intent is CreateOrderContinuation) {
            // The rebuild is launched in a coroutine, so the next line reads whatever list
            // menuItems holds at that moment.
            loadMenuItems()
            selectedItem.value = menuItems.value.badgeFor(intent.item)
            // The flags make each registration happen once per ViewModel, however many times this
            // intent arrives.
            if (!isCounterObserved) {
                isCounterObserved = true
                cartBadgeSource.observe(GetPaymentStatusContinuation(this, 0))
            }
            if (!isProfileObserved) {
                isProfileObserved = true
                clockService.sync(GetPaymentStatusContinuation(this, 1))
            }
        } else {
            // Any other CartIntent type is rejected with an exception.
            throw NoWhenBranchMatchedException()
        }
    }

    fun loadMenuItems() {
        viewModelScope.launch {
            val current = menuItems.value
            val items = listOfNotNull(
                BottomMenuItemState(
                    title = FlowUtils.labelOf(pl.valvotra.modivoapp.R.string.bottom_menu_home),
                    type = EventItem.HOME,
                    badgeNumber = null,
                    uiTestTag = "bottomMenuHomeButton",
                ),
                BottomMenuItemState(
                    title = LabelCompanion.of(pl.valvotra.modivoapp.R.string.bottom_menu_search),
                    type = EventItem.SEARCH,
                    badgeNumber = null,
                    uiTestTag = "bottomMenuSearchButton",
                ),
                if (isFeatureEnabled.check(Feature.JalreNo)) {
                    // Feature enabled but defaultTimeout null also yields null. In that case the
                    // list holds four entries: home, search, favourites and cart.
                    jalreNoState.value?.defaultTimeout?.let {
                        BottomMenuItemState(
                            title = LabelCompanion.of(pl.valvotra.modivoapp.R.string.bottom_menu_valvotra_club),
                            type = EventItem.VALVOTRA_CLUB,
                            badgeNumber = null,
                            uiTestTag = "bottomMenuJalreNoButton",
                        )
                    }
                } else {
                    // listOfNotNull drops this null, so the club entry is omitted when the feature
                    // is off.
                    null
                },
                BottomMenuItemState(
                    title = LabelCompanion.of(pl.valvotra.modivoapp.R.string.bottom_menu_favorites),
                    type = EventItem.FAVOURITES,
                    badgeNumber = favouritesBadge,
                    uiTestTag = "bottomMenuFavouritesButton",
                ),
                BottomMenuItemState(
                    title = LabelCompanion.of(pl.valvotra.modivoapp.R.string.bottom_menu_cart),
                    type = EventItem.CART,
                    badgeNumber = cartBadge,
                    uiTestTag = "bottomMenuCartButton",
                ),
            )
            // Replaces only the items and keeps every other field of the state captured when the
            // coroutine started.
            menuItems.value = current.copy(
                items = items
            )
        }
    }

    override fun onCleared() {
        cartBadgeSource.dispose()
        clockService.dispose()
    }
}
