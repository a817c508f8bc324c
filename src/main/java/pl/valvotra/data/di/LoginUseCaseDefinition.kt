/*
 * Builds a LoginUseCase for Koin by resolving its three constructor dependencies from the supplied
 * scope in parameter order; the companion exposes a shared factory instance.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.authorization.LoginUseCase

// LoginUseCase
internal class LoginUseCaseDefinition : Function2<Scope, ParametersHolder, LoginUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LoginUseCase {
        return LoginUseCase(
            p1.get(),
            p1.get(),
            p1.get()
        )
    }

    companion object {
        val instance = LoginUseCaseDefinition()
    }
}
