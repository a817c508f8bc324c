/*
 * Builds ShouldShowAuthenticationBannerUseCase, whose only dependency is the logged-in check use
 * case taken from the Koin scope; the companion exposes one shared instance.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.home.ShouldShowAuthenticationBannerUseCase

internal class ShouldShowAuthenticationBannerDefinition : (Scope, ParametersHolder) -> ShouldShowAuthenticationBannerUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ShouldShowAuthenticationBannerUseCase {
        // Parameters are ignored, and a new use case is built on every call.
        return ShouldShowAuthenticationBannerUseCase(
            isUserLoggedInUseCase = scope.get<IsUserLoggedInUseCase>(),
        )
    }

    companion object {

        val shouldShowAuthenticationBannerDefinition = ShouldShowAuthenticationBannerDefinition()
    }
}
