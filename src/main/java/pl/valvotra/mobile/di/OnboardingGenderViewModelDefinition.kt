/*
 * Builds OnboardingGenderViewModelImpl for Koin, pulling the first-open and current web store use
 * cases plus the Firebase analytics manager from the scope on each call.
 */
package pl.valvotra.mobile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.mobile.ui.splash.onboarding.gender.OnboardingGenderViewModel
import pl.valvotra.mobile.ui.splash.onboarding.gender.OnboardingGenderViewModelImpl

internal object OnboardingGenderViewModelDefinition : ((Scope, ParametersHolder) -> OnboardingGenderViewModel) {
    override fun invoke(scope: Scope, p: ParametersHolder) = OnboardingGenderViewModelImpl(
        firstOpenUseCase = scope.get(),
        getCurrentWebStoreUseCase = scope.get(),
        firebaseAnalyticsManager = scope.get()
    )
}
