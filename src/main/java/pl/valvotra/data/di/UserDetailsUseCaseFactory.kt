/*
 * Builds a GetUserDetailsUseCase from a local repository and an API repository, each resolved from
 * the Koin scope by the type its constructor parameter declares.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.user.GetUserDetailsUseCase

internal object UserDetailsUseCaseFactory : (Scope, ParametersHolder) -> GetUserDetailsUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetUserDetailsUseCase {
        return GetUserDetailsUseCase(
            localRepository = scope.get(),
            apiRepository = scope.get()
        )
    }

}
