/*
 * Constructs IsNewVersionAvailableUseCase from the NewVersionProvider bound in the scope. The use
 * case receives the provider object itself, not a value computed at construction time.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.NewVersionProvider
import pl.valvotra.domain.usecase.user.IsNewVersionAvailableUseCase

internal object IsNewVersionAvailableUseCaseDefinition : (Scope, ParametersHolder) -> IsNewVersionAvailableUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = IsNewVersionAvailableUseCase(
        newVersionProvider = scope.get<NewVersionProvider>()
    )
}
