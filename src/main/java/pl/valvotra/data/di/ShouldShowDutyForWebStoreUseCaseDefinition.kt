/*
 * Koin definition that builds a ShouldShowDutyForWebStoreUseCase, resolving its one dependency
 * from the scope by the constructor parameter's type.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.duty.ShouldShowDutyForWebStoreUseCase

object ShouldShowDutyForWebStoreUseCaseDefinition :
    (Scope, ParametersHolder) -> ShouldShowDutyForWebStoreUseCase {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ShouldShowDutyForWebStoreUseCase = ShouldShowDutyForWebStoreUseCase(
        scope.get()
    )
}
