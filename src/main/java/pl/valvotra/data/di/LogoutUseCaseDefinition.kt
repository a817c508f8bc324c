/*
 * Internal Koin definition, visible only within this module, that builds a LogoutUseCase from six
 * dependencies resolved from the scope by type.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.authorization.LogoutUseCase

internal object LogoutUseCaseDefinition : (Scope, ParametersHolder) -> LogoutUseCase {
    /**
     * The type of each constructor parameter, not its position, decides which registration each
     * get() returns.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): LogoutUseCase = LogoutUseCase(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
