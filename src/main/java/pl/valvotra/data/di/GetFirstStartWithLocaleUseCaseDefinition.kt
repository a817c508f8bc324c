/*
 * Koin definition for GetFirstStartWithLocaleUseCase that makes two scope.get() calls, each
 * resolved by the type of the constructor parameter it fills.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.GetFirstStartWithLocaleUseCase

object GetFirstStartWithLocaleUseCaseDefinition :
    (Scope, ParametersHolder) -> GetFirstStartWithLocaleUseCase {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetFirstStartWithLocaleUseCase = GetFirstStartWithLocaleUseCase(
        scope.get(),
        scope.get(),
    )
}
