/*
 * Handles the onboarding login step's intents. Shared onboarding intents go to the base view
 * model, while continue and back each log an analytics event before navigating. The initial state
 * has four steps and a background chosen from the gender in the arguments.
 */
package app.onboarding.loginstep

import app.analytics.event.OnboardingLoginBackEvent
import app.analytics.event.OnboardingLoginSignUpEvent
import app.analytics.tracker.AnalyticsTracker
import app.market.SelectedMarketRepository
import app.screen.base.OnboardingBackground
import app.screen.base.OnboardingScreenState
import app.screen.base.ScreenViewModel
import app.navigation2.CompositeNavigator
import app.user.Gender
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import com.valvotra.modivoapp.feature.onboarding.loginStep.OnboardingLoginStepArgs

class OnboardingLoginStepViewModel(
    selectedMarketRepository: SelectedMarketRepository,
    private val args: OnboardingLoginStepArgs,
    private val moduleNavigator: CompositeNavigator,
) : ScreenViewModel(
    OnboardingScreenState(
        totalSteps = 4,
        step = when (args.gender) {
            /**
             * Only MALE picks the male background, and every other gender value falls back to the
             * female one.
             */
            Gender.MALE -> OnboardingBackground.LOGIN_STEP_MALE
            else -> OnboardingBackground.LOGIN_STEP_FEMALE
        },
    ),
    moduleNavigator,
    selectedMarketRepository,
) {
    fun call(intent: OnboardingLoginStepIntent) {
        when (intent) {
            is OnboardingCall -> onIntent(intent.intent)
            ContinueIntent -> {
                AnalyticsTracker.track(OnboardingLoginSignUpEvent())
                // If the args hold a destination, login or registration continues to it as a
                // Custom destination. If it is null, login or registration goes Home.
                val destination = args.destination?.let { PostLoginDestination.Custom(it) } ?: PostLoginDestination.Home
                moduleNavigator.appNavigator.openLoginOrRegister(LoginOrRegisterChooserArgs(destination))
            }
            BackIntent -> {
                AnalyticsTracker.track(OnboardingLoginBackEvent())
                // The args destination is passed through unchanged, so back navigation may receive
                // null.
                moduleNavigator.appNavigator.back(args.destination)
            }
        }
    }
}
