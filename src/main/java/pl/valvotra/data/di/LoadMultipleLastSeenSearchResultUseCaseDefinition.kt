/*
 * Supplies LoadMultipleLastSeenSearchResultUseCase to Koin by injecting only the API repository,
 * which is looked up by type in the given scope, and disregarding the ParametersHolder.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.product.LoadMultipleLastSeenSearchResultUseCase

internal object LoadMultipleLastSeenSearchResultUseCaseDefinition : Function2<Scope, ParametersHolder, LoadMultipleLastSeenSearchResultUseCase>{
    override fun invoke(p1: Scope, p2: ParametersHolder): LoadMultipleLastSeenSearchResultUseCase =
        LoadMultipleLastSeenSearchResultUseCase(apiRepository = p1.get())
}
