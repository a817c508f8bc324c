/*
 * Builds a SetCartAnimationFlagUseCase from a Koin scope that must already provide its one
 * dependency; otherwise get() throws when the use case is requested. The companion holds one
 * instance.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.user.cart.SetCartAnimationFlagUseCase

// SetCartAnimationFlagUseCase
internal
class SetCartAnimationFlagUseCaseDefinition : Function2<Scope, ParametersHolder, SetCartAnimationFlagUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SetCartAnimationFlagUseCase {
        return SetCartAnimationFlagUseCase(p1.get())
    }
    companion object {
        val instance = SetCartAnimationFlagUseCaseDefinition()
    }
}
