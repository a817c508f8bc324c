/*
 * Koin factory for GetSizeTableImageTitleModelUseCase whose only dependency, the product-item
 * loading use case, is resolved by type from the scope, with passed parameters ignored.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.sizetable.GetSizeTableImageTitleModelUseCase

internal object GetSizeTableImageTitleModelUseCaseDefinition : Function2<Scope, ParametersHolder, GetSizeTableImageTitleModelUseCase>{
    override fun invoke(p1: Scope, p2: ParametersHolder): GetSizeTableImageTitleModelUseCase =
        GetSizeTableImageTitleModelUseCase(loadProductItemUseCase = p1.get())
}
