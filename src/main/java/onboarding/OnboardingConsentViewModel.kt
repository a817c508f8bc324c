/*
 * Drives the consent step: the navigation scope sets the starting screen state and step number,
 * and call sends user intents to analytics and navigation. In the full flow, accepting hands the
 * consent on to the appearance step. In the missing-consent flow, it stores the consent and then
 * opens the welcome step or the root. Accept and link clicks do nothing but log a warning when no
 * market is selected.
 */
package onboarding

import analyticsevents.ConsentAcceptClickEvent
import analyticsevents.ConsentLinkClickEvent
import analyticsevents.GenericAppsflyerFirstScreenViewEvent

import analyticsscreens.ScreenName

import androidx.lifecycle.viewModelScope

import appsflyer.FirstScreenView

import com.valvotra.modivoapp.component.appnavigator.OnboardingConsentStepArgs
import com.valvotra.modivoapp.component.appnavigator.OnboardingConsentStepScope

import consent.acceptedCookieConsent

import app.data.CookieConsentStore

import kotlinx.coroutines.launch

import logging.Logger

import market.SelectedMarketRepository

import app.navigation2.CompositeNavigator

import app.screen.base.OnboardingBackground
import app.screen.base.OnboardingDefaults
import app.screen.base.OnboardingScreenState
import app.screen.base.ScreenViewModel
import app.screen.base.TransitionState

import tracking.AnalyticsTracker

/**
 * initialState has no side effects, so calling it once for each half of the pair gives matching
 * values.
 */
class OnboardingConsentViewModel(
    selectedMarketRepository: SelectedMarketRepository,
    private val args: OnboardingConsentStepArgs,
    private val cookieConsentRepository: CookieConsentStore,
    private val moduleNavigator: CompositeNavigator
) : ScreenViewModel(
    initialState = OnboardingScreenState(
        initialState(args.scope).first,
        initialState(args.scope).second,
        OnboardingBackground.CONSENTS_STEP
    ),
    moduleNavigator = moduleNavigator,
    selectedMarketRepository = selectedMarketRepository
) {
    companion object {
        /**
         * Pairs a transition state with a step number: FullOnboarding gives
         * OnboardingDefaults.shownState and 1, while MissingCookieConsent gives a default
         * TransitionState and null.
         */
        private fun initialState(scope: OnboardingConsentStepScope): Pair<TransitionState, Int?> {
            // Only the full onboarding flow shows a step number.
            val step = if (scope is OnboardingConsentStepScope.FullOnboarding) {
                1
            } else null
            val state = when (scope) {
                is OnboardingConsentStepScope.FullOnboarding ->
                    OnboardingDefaults.shownState

                is OnboardingConsentStepScope.MissingCookieConsent ->
                    TransitionState()
            }

            return state to step
        }
    }

    /**
     * Navigates back first, then tracks the first screen view. The shared flag is set before
     * tracking, so every later back press only logs.
     */
    override fun onBack() {
        navigateBack()
        val screenName = ScreenName.PrivacySettingsGdpr
        // The first-screen-view event is sent only once.
        if (!FirstScreenView.isSent) {
            FirstScreenView.isSent = true
            AnalyticsTracker.trackEvent(GenericAppsflyerFirstScreenViewEvent(screenName.name))
            Logger.debug("GenericAppsflyerFirstScreenViewEvent: ${screenName.name}")
            return
        }
        Logger.info("GenericAppsflyerFirstScreenViewEvent has been already sent: ${screenName.name}")
    }


    /**
     * OnAcceptClick and OnBravoLorClick are matched by equality, not by type; the other two are
     * matched by type.
     */
    fun call(intent: OnboardingConsentStepIntent) {
        when (intent) {
            is OnboardingCall -> handleBaseIntent(intent.intent)

            OnAcceptClick -> {
                if (isMarketSelected()) {
                    AnalyticsTracker.trackEvent(ConsentAcceptClickEvent())
                    // In the full flow, consent is not stored here; the accepted value is passed
                    // on as cookieConsentToSave for the appearance step.
                    val navigationArgs = args
                    when (val scope = navigationArgs.scope) {
                        is OnboardingConsentStepScope.FullOnboarding -> moduleNavigator.openOnboardingAppearanceStep(
                            cookieConsentToSave = acceptedCookieConsent,
                            navArgs = navigationArgs.destination,
                        )
                        is OnboardingConsentStepScope.MissingCookieConsent -> {
                            // onboardingCompleted only chooses where saveConsent navigates after
                            // storing.
                            val currentCookieConsent = scope.onboardingCompleted
                            saveConsent(currentCookieConsent)
                        }
                    }
                }
            }

            is OnLinkClick -> {
                val url = intent.url
                // The link click is tracked and opened only when a market is selected.
                if (isMarketSelected()) {
                    AnalyticsTracker.trackEvent(ConsentLinkClickEvent())
                    moduleNavigator.openAbsoluteUrl(url)
                }
            }

            // Unlike accept and link clicks, this opens without checking the market, and it
            // forwards both the destination and the scope.
            OnBravoLorClick -> {
                val navigationArgs = args
                moduleNavigator.openBravoLor(navigationArgs.destination, navigationArgs.scope)
            }
        }
    }

    /**
     * Reads the market from the current state. It logs a warning when the market is null and
     * returns the check result unchanged.
     */
    private fun isMarketSelected(): Boolean {
        return (state.value.selectedMarket != null).also {
            if (!it) {
                Logger.warning("Market not found")
            }
        }
    }

    /**
     * Runs in viewModelScope, so the work is cancelled with the view model. The accepted consent
     * is always written, whatever the value of currentCookieConsent.
     */
    internal fun saveConsent(currentCookieConsent: Boolean) {
        viewModelScope.launch {
            AnalyticsTracker.trackAnalytics()

            cookieConsentRepository.setCookieConsent(acceptedCookieConsent)
            val navigationArgs = args
            // For example, onboardingCompleted false leads to the welcome step, while true opens
            // the root.
            if (!currentCookieConsent) {
                moduleNavigator.openOnboardingWelcome(navArgs = navigationArgs.destination)
            } else {
                moduleNavigator.openRoot(navArgs = navigationArgs.destination)
            }
        }
    }
}
