/*
 * Creates a RemoveSearchHistoryItemUseCase for Koin, giving it the history repository from the
 * scope and ignoring any caller parameters.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.searchhint.RemoveSearchHistoryItemUseCase

internal object RemoveSearchHistoryItemUseCaseFactory : (Scope, ParametersHolder) -> RemoveSearchHistoryItemUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoveSearchHistoryItemUseCase {
        // The repository is resolved by the constructor's declared type.
        return RemoveSearchHistoryItemUseCase(historyRepository = scope.get())
    }
}
