/*
 * Assembles GetHomeUseCase from nine section use cases plus an authentication repository and a
 * local repository, each resolved by type from the Koin scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.home.GetHomeUseCase

internal object HomeUseCaseFactory : (Scope, ParametersHolder) -> GetHomeUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetHomeUseCase {
        // If any one of the eleven lookups fails, Koin throws here, so the home use case is never
        // returned with a dependency missing.
        return GetHomeUseCase(
            getHomeBannerCounterUseCase = scope.get(),
            getDiscountBannerUseCase = scope.get(),
            getPopularCategoriesUseCase = scope.get(),
            getPopularBrandsUseCase = scope.get(),
            getHomeMFCBannerUseCase = scope.get(),
            getBenefitsUseCase = scope.get(),
            getCrossBannerUseCase = scope.get(),
            getNewBrandsUseCase = scope.get(),
            getValvotraBrandsUseCase = scope.get(),
            authenticationScopeApiRepository = scope.get(),
            localRepository = scope.get()
        )
    }

}
