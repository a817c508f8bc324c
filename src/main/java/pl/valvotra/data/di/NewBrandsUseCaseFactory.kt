/*
 * Builds a GetNewBrandsUseCase from the Magento content API and the zone use case, both resolved
 * by type, and a title resolved under the "NEW_BRANDS_TITLE" qualifier.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.home.GetNewBrandsUseCase

internal object NewBrandsUseCaseFactory : (Scope, ParametersHolder) -> GetNewBrandsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetNewBrandsUseCase {
        // If no binding exists for that qualifier, Koin throws during resolution.
        return GetNewBrandsUseCase(
            homeMagentoContentApi = scope.get(),
            getAppropriateZoneUseCase = scope.get(),
            title = scope.get(qualifier = named("NEW_BRANDS_TITLE"))
        )
    }

}
