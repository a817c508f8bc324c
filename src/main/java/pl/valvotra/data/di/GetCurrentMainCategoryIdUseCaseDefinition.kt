/*
 * Supplies Koin with a new GetCurrentMainCategoryIdUseCase on each call, filling its three
 * constructor arguments from scope lookups typed by each parameter.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.categories.GetCurrentMainCategoryIdUseCase

object GetCurrentMainCategoryIdUseCaseDefinition :
    (Scope, ParametersHolder) -> GetCurrentMainCategoryIdUseCase {
    /**
     * If any of the three requested types has no registration, Koin's get() throws when this runs.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetCurrentMainCategoryIdUseCase = GetCurrentMainCategoryIdUseCase(
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
