/*
 * Decides where the app goes after the splash. startup loads and saves onboarding data and records
 * a splash performance trace. routeAfterSplash then checks, in order, a forced update, a missing
 * default client category, cookie consent and a saved appearance preference. Each branch opens one
 * next screen and carries the original destination along. Any exception in these steps is mapped
 * to an app error and published through snackbarState for the splash UI.
 */
package app.onboarding

import app.data.AppearancePreference
import app.base.BaseViewModel
import app.config.ConfigService
import app.config.model.AppConfig
import app.errors.toAppError
import app.network.api.CategoryRepository
import app.onboarding.data.GetAndSaveOnboardingDataUseCase
import app.onboarding.navigation.ModuleNavigator
import app.performance.PerformanceService
import app.screens.state.toSnackbarState
import app.ui.lambda.SnackbarState
import app.update.ForceAppUpdateScreen
import com.valvotra.modivoapp.component.appnavigator.OnboardingConsentStepArgs
import com.valvotra.modivoapp.component.appnavigator.OnboardingConsentStepScope
import com.valvotra.modivoapp.component.appnavigator.OnboardingWelcomeArgs
import com.valvotra.modivoapp.component.appnavigator.SplashOnboardingArgs
import cookie.consent.GetCookieConsentValidityStatusUseCase
import cookies.CookieConsentValid
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class OnboardingSplashViewModel(
    private val args: SplashOnboardingArgs,
    private val moduleNavigator: ModuleNavigator,
    private val getAndSaveOnboardingDataUseCase: GetAndSaveOnboardingDataUseCase,
    private val defaultClientCategoryRepository: CategoryRepository,
    private val appearanceModeRepository: AppearancePreference,
    private val getCookieConsentValidityStatusUseCase: GetCookieConsentValidityStatusUseCase,
    private val performanceService: PerformanceService,
    private val shouldForceAppUpdateUseCase: ConfigService,
) : BaseViewModel() {

    /**
     * Starts null, so no snackbar shows until an error is reported.
     */
    private val _snackbarState = MutableStateFlow<SnackbarState?>(null)
    val snackbarState: StateFlow<SnackbarState?> get() = _snackbarState

    /**
     * runCatching covers loading, tracing and routing alike, so a failure at any step skips the
     * remaining steps and surfaces only as a snackbar.
     */
    suspend fun startup() {
        runCatching {
            val onboardingData = getAndSaveOnboardingDataUseCase.invoke()
            performanceService.trace(SplashAnalytics.splashScreenDisplay)
            routeAfterSplash(config = onboardingData.config)
        }.onFailure { throwable ->
            showError(throwable)
        }
    }

    /**
     * Order matters. A forced update wins over everything else, and a missing default category
     * sends the user into full onboarding before consent or appearance are checked.
     */
    private suspend fun routeAfterSplash(config: AppConfig?) {
        if (shouldForceAppUpdateUseCase(config)) {
            moduleNavigator.navigate(ForceAppUpdateScreen, args.destination)
            return
        }
        if (defaultClientCategoryRepository.getDefaultClientCategory() == null) {
            moduleNavigator.appNavigator.openOnboardingConsentStep(
                OnboardingConsentStepArgs(args.destination, OnboardingConsentStepScope.FullOnboarding),
            )
            return
        }
        val needConsent = !isCookieConsentValid()
        if (!needConsent) {
            // With valid consent, a null appearance preference means the welcome step still has to
            // run. For example, with a category present, consent valid and no appearance saved,
            // the user lands on welcome rather than home.
            if (appearanceModeRepository.load() == null) {
                moduleNavigator.appNavigator.openOnboardingWelcome(OnboardingWelcomeArgs(args.destination))
            } else {
                moduleNavigator.appNavigator.openHome(args.destination)
            }
        } else {
            // The flag passed here is whether an appearance preference is already saved.
            moduleNavigator.appNavigator.openOnboardingConsentStep(
                OnboardingConsentStepArgs(
                    args.destination,
                    OnboardingConsentStepScope.MissingCookieConsent(appearanceModeRepository.load() != null),
                ),
            )
        }
    }

    /**
     * Only a CookieConsentValid result counts. Every other status means consent is needed.
     */
    private suspend fun isCookieConsentValid(): Boolean {
        val result = getCookieConsentValidityStatusUseCase.loadValidityStatus()
        return result is CookieConsentValid
    }

    /**
     * Overwrites any earlier state, so only the latest error is shown.
     */
    private fun showError(error: Throwable) {
        val mapped = error.toAppError()
        _snackbarState.value = mapped.toSnackbarState()
    }
}
