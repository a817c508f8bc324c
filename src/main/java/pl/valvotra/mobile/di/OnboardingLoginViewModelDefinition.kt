/*
 * Builds OnboardingLoginViewModelImpl for Koin from four dependencies resolved in the given scope.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.splash.onboarding.login.OnboardingLoginViewModel
import pl.valvotra.mobile.ui.splash.onboarding.login.OnboardingLoginViewModelImpl

internal object OnboardingLoginViewModelDefinition : ((Scope, ParametersHolder) -> OnboardingLoginViewModel) {
    /**
     * The ConstantSplashViewModel is looked up like the use cases, so it comes from whatever
     * definition is registered for that type, such as ConstantSplashViewModelDefinition.
     */
    override fun invoke(scope: Scope, p: ParametersHolder) = OnboardingLoginViewModelImpl(
        saveDefaultCategoryUseCase = scope.get(),
        constantSplashViewModel = scope.get(),
        getCurrentWebStoreUseCase = scope.get(),
        firebaseAnalyticsManager = scope.get(),
    )
}
