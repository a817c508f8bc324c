/*
 * Creates a GetProductItemVariantsUseCase from a Koin scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.product.GetProductItemVariantsUseCase

// GetProductItemVariantsUseCase
internal
class GetProductItemVariantsUseCaseDefinition : Function2<Scope, ParametersHolder, GetProductItemVariantsUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetProductItemVariantsUseCase {
        // Two lookups, each typed by the constructor parameter in its position; a missing
        // definition makes Koin throw here.
        return GetProductItemVariantsUseCase(p1.get(), p1.get())
    }
    companion object {
        val instance = GetProductItemVariantsUseCaseDefinition()
    }
}
