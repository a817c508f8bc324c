/*
 * Builds an AddSearchHistoryItemUseCase for Koin from the scope's history repository and the Int
 * bound under the "MAX_HISTORY_SIZE" qualifier; any caller parameters are ignored.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.searchhint.AddSearchHistoryItemUseCase

internal object AddSearchHistoryItemUseCaseFactory : (Scope, ParametersHolder) -> AddSearchHistoryItemUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddSearchHistoryItemUseCase {
        // Creation fails if no Int is registered under that exact qualifier name, because the
        // lookup is by type plus name.
        return AddSearchHistoryItemUseCase(
            historyRepository = scope.get(),
            maxHistorySize = scope.get<Int>(qualifier = named("MAX_HISTORY_SIZE")),
        )
    }
}
