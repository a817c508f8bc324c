/*
 * Yields a Koin definition that constructs ClearSearchHistoryUseCase with the
 * SearchHistoryRepository resolved from the calling scope, discarding passed parameters.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.SearchHistoryRepository
import pl.valvotra.domain.usecase.searchhint.ClearSearchHistoryUseCase

fun ClearSearchHistoryUseCaseDefinition() = { scope: Scope, _: ParametersHolder ->
    ClearSearchHistoryUseCase(scope.get<SearchHistoryRepository>())
}
