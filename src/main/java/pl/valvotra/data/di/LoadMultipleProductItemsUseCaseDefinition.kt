/*
 * Koin definition for LoadMultipleProductItemsUseCase that passes in API and local repositories,
 * both resolved by type from the scope and bound through named constructor arguments.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.product.LoadMultipleProductItemsUseCase

internal object LoadMultipleProductItemsUseCaseDefinition : Function2<Scope, ParametersHolder, LoadMultipleProductItemsUseCase>{
    override fun invoke(p1: Scope, p2: ParametersHolder): LoadMultipleProductItemsUseCase =
        LoadMultipleProductItemsUseCase(
            apiRepository = p1.get(),
            localRepository = p1.get()
        )
}
