/*
 * Koin definition that constructs a GetCurrentLocaleUseCase from two dependencies looked up in the
 * scope; the parameters holder is never read.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.store.GetCurrentLocaleUseCase

object GetCurrentLocaleUseCaseDefinition : (Scope, ParametersHolder) -> GetCurrentLocaleUseCase {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetCurrentLocaleUseCase = GetCurrentLocaleUseCase(
        scope.get(),
        scope.get(),
    )
}
