/*
 * Assembles a GetClubLandingDataUseCase from five dependencies resolved from the Koin scope: both
 * repositories and three other use cases, each of which must be resolvable there too.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.club.GetClubLandingDataUseCase

internal class GetClubLandingDataFactory : (Scope, ParametersHolder) -> GetClubLandingDataUseCase {
    /**
     * Each scope.get() call infers the requested type from the constructor parameter it is passed
     * to. A missing definition for any of them makes this invocation fail.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetClubLandingDataUseCase =
        GetClubLandingDataUseCase(
            apiRepository = scope.get(),
            localRepository = scope.get(),
            getCurrentSlugUseCase = scope.get(),
            getWishListProductsUseCase = scope.get(),
            getCurrentWebStoreUseCase = scope.get()
        )

    companion object {
        val instance = GetClubLandingDataFactory()
    }
}
