/*
 * Builds a ChangeProfileDetailsUseCase from a Koin scope, resolving both constructor dependencies
 * there by their inferred types; the companion keeps one shared instance of this stateless
 * factory.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.user.ChangeProfileDetailsUseCase

// ChangeProfileDetailsUseCase
internal class ChangeProfileDetailsUseCaseDefinition : Function2<Scope, ParametersHolder, ChangeProfileDetailsUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ChangeProfileDetailsUseCase {
        return ChangeProfileDetailsUseCase(p1.get(), p1.get())
    }
    companion object {
        val instance = ChangeProfileDetailsUseCaseDefinition()
    }
}
