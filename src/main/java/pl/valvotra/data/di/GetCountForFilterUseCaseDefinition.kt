/*
 * Builds a GetCountForFilterUseCase from two dependencies taken out of a Koin scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.filters.GetCountForFilterUseCase

// GetCountForFilterUseCase
internal class GetCountForFilterUseCaseDefinition : Function2<Scope, ParametersHolder, GetCountForFilterUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetCountForFilterUseCase {
        // Each get() takes its type from the constructor parameter in the same position.
        return GetCountForFilterUseCase(p1.get(), p1.get())
    }
    companion object {
        val instance = GetCountForFilterUseCaseDefinition()
    }
}
