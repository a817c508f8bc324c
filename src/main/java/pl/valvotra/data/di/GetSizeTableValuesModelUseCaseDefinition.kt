/*
 * Koin factory creating GetSizeTableValuesModelUseCase with the product-item loading use case from
 * the scope, the same dependency the image-title definition resolves.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.sizetable.GetSizeTableValuesModelUseCase

internal object GetSizeTableValuesModelUseCaseDefinition : Function2<Scope, ParametersHolder, GetSizeTableValuesModelUseCase>{
    override fun invoke(p1: Scope, p2: ParametersHolder): GetSizeTableValuesModelUseCase =
        GetSizeTableValuesModelUseCase(loadProductItemUseCase = p1.get())
}
