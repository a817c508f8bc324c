/*
 * Base view model for onboarding screens that keeps the screen state, built from the initial
 * state, in a holder. handleIntent maps each intent to one action. Back and reload both launch
 * LoadSelectedMarket in the view model's scope. The home route posts an analytics event and then
 * navigates to country selection. The show-event intent replaces only the initial transition
 * state.
 */
package app.screen.base

import androidx.lifecycle.a1_2
import app.base.BaseViewModel
import app.events.EventBus
import app.market.SelectedMarketRepository
import app.navigation.ModuleNavigator
import app.analytics.event.OnboardingChooseCountryData
import fj0.g0_2
import ij0.k1_2
import onboarding.country.CountrySelectRoute

abstract class ScreenViewModel(
    initialScreenState: OnboardingScreenState,
    val moduleNavigator: ModuleNavigator,
    val selectedMarketRepository: SelectedMarketRepository,
) : BaseViewModel() {

    /**
     * ShowEventIntent reads this holder's value back and casts it to OnboardingScreenState.
     */
    val state = k1_2.b(initialScreenState)

    fun handleIntent(intent: OnboardingIntent) {
        when (intent) {
            BackIntent -> onBack()
            ReloadIntent -> reload()
            HomeRoute -> {
                EventBus.post(OnboardingChooseCountryData())
                // The analytics event is posted before navigation starts.
                moduleNavigator.navigate(CountrySelectRoute())
            }

            ShowEventIntent -> {
                val shownState = OnboardingDefaults.shownState
                val value = state.value as OnboardingScreenState
                // Sets the initial transition state to shownState; the rest of the state is kept
                // through copy.
                state.j(null, value.copy(initialTransitionState = shownState))
            }
        }
    }

    /**
     * Unless a subclass overrides it, going back does the same as ReloadIntent.
     */
    open fun onBack() {
        reload()
    }

    fun reload() {
        // Each call launches a new LoadSelectedMarket with this view model, in the scope from
        // a1_2.j.
        g0_2.v(a1_2.j(this), null, LoadSelectedMarket(this, null), 3)
    }
}
