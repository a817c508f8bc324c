/*
 * Builds a GetSearchHistoryUseCase from the history repository, which is resolved by type, and a
 * size limit looked up under the "MAX_HISTORY_SIZE" qualifier.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.searchhint.GetSearchHistoryUseCase

internal object SearchHistoryUseCaseFactory : (Scope, ParametersHolder) -> GetSearchHistoryUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetSearchHistoryUseCase {
        // The named lookup is typed by maxHistorySize, so the qualified binding must have that
        // same type.
        return GetSearchHistoryUseCase(
            historyRepository = scope.get(),
            maxHistorySize = scope.get(named("MAX_HISTORY_SIZE"))
        )
    }

}
