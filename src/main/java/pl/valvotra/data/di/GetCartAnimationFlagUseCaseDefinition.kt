/*
 * Factory for GetCartAnimationFlagUseCase that resolves its one dependency from the Koin scope at
 * call time, so that dependency must be registered before the use case is first requested.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.user.cart.GetCartAnimationFlagUseCase

// GetCartAnimationFlagUseCase
internal
class GetCartAnimationFlagUseCaseDefinition : Function2<Scope, ParametersHolder, GetCartAnimationFlagUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): GetCartAnimationFlagUseCase {
        return GetCartAnimationFlagUseCase(p1.get())
    }
    companion object {
        val instance = GetCartAnimationFlagUseCaseDefinition()
    }
}
