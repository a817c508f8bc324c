/*
 * Assembles a GetCartSizeUseCase from two other use cases, GetCartDataUseCase and
 * UpdateUserPropertiesUseCase, both looked up in the Koin scope. Both use cases, and their own
 * dependencies, must be resolvable there.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.basket.GetCartDataUseCase
import pl.valvotra.domain.usecase.basket.GetCartSizeUseCase
import pl.valvotra.domain.usecase.shared.UpdateUserPropertiesUseCase

object GetCartSizeUseCaseFactory: Function2<Scope, ParametersHolder, GetCartSizeUseCase>{
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetCartSizeUseCase =
        GetCartSizeUseCase(
            scope.get<GetCartDataUseCase>(),
            scope.get<UpdateUserPropertiesUseCase>()
        )
}
