/*
 * Builds a GetBestsellersUseCase from the Koin scope: two collaborators are resolved by type,
 * while the title is looked up under a named qualifier.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.home.GetBestsellersUseCase

internal object BestsellersUseCaseFactory : (Scope, ParametersHolder) -> GetBestsellersUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetBestsellersUseCase {
        // If nothing is bound under "BESTSELLERS_SALE_TITLE", Koin throws when this runs.
        return GetBestsellersUseCase(
            productBlockModelUseCase = scope.get(),
            appropriateZoneUseCase = scope.get(),
            title = scope.get(qualifier = named("BESTSELLERS_SALE_TITLE"))
        )
    }

}
