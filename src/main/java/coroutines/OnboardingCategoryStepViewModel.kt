/*
 * Drives the onboarding category step. When a gender is chosen, it stores the matching market
 * category, logs analytics, applies the cookie consent from the navigation arguments and moves on
 * to the login step. Wrapped screen-level intents are unwrapped and passed to call as
 * OnboardingIntent values, and the state starts at step 3 with the preferences background.
 */
package coroutines

import androidx.lifecycle.viewModelScope
import app.analytics.event.AnalyticsEvent
import app.data.CookieConsentStore
import com.valvotra.modivoapp.component.appnavigator.OnboardingCategoryStepArgs
import com.valvotra.modivoapp.feature.onboarding.loginStep.OnboardingLoginStepArgs
import kotlinx.coroutines.launch
import oo.CategoryRepository
import oo.SelectedMarketRepository
import app.navigation2.CompositeNavigator
import app.screen.base.OnboardingBackground
import app.screen.base.OnboardingIntent
import app.screen.base.OnboardingScreenState
import app.screen.base.ScreenViewModel
import x00.Gender
import app.onboarding.loginstep.OnboardingLoginStepScreen
import app.productsizes.ErrorCategory
import app.productsizes.ProductLabels
import app.productsizes.UserProperty

class OnboardingCategoryStepViewModel(
    private val args: OnboardingCategoryStepArgs,
    private val defaultClientCategoryRepository: CategoryRepository,
    private val cookieConsentRepository: CookieConsentStore,
    private val moduleNavigator: CompositeNavigator,
    selectedMarketRepository: SelectedMarketRepository,
) : ScreenViewModel<OnboardingScreenState, OnboardingIntent>(
    OnboardingScreenState(step = 3, background = OnboardingBackground.PREFERENCES_STEP),
    moduleNavigator,
    selectedMarketRepository,
) {

    suspend fun completeStep() {
        // Consent is stored before the tracker is switched. If consent is enabled the tracker is
        // turned on, and otherwise it is turned off.
        cookieConsentRepository.consent(args.consent)

        if(args.consent.isEnabled) {
            ProductLabels.noOpTracker.enable()
        }
        else ProductLabels.noOpTracker.disable()
    }

    suspend fun saveMainCategory(gender: Gender) {
        // Falls back to the market's first category when none matches the gender. If there is no
        // selected market or its category list is empty, first() throws NoSuchElementException.
        val selectedMarketCategory = state.value.selectedMarket?.categories?.firstOrNull { it.gender == gender }
            ?: (state.value.selectedMarket?.categories ?: emptyList()).first()

        defaultClientCategoryRepository.save(selectedMarketCategory.category.name)

        ProductLabels.noOpTracker.setUserProperty(
            UserProperty(
                ErrorCategory.MAIN_CATEGORY,
                ProductLabels.genderLabel(selectedMarketCategory.gender),
            )
        )
    }

    fun call(intent: OnboardingCategoryStepIntent) {
        when(intent) {
            is OnboardingCall -> call(intent.intent)
            is OnSelectGender -> viewModelScope.launch {
                saveMainCategory(intent.gender)
                ProductLabels.noOpTracker.logEvent(AnalyticsEvent(ProductLabels.genderLabel(intent.gender)))
                completeStep()
                moduleNavigator.navigateTo(
                    OnboardingLoginStepScreen.newInstance(OnboardingLoginStepArgs(intent.gender, args.destination))
                )
            }
        }
    }
}
