/*
 * Creates a JoinClubUseCase with both the API and local repositories resolved from the Koin scope,
 * ignoring the parameters holder.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.club.JoinClubUseCase

internal class JoinClubFactory : (Scope, ParametersHolder) -> JoinClubUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): JoinClubUseCase =
        JoinClubUseCase(
            apiRepository = scope.get(),
            localRepository = scope.get()
        )

    companion object {
        // The factory has no fields, so this single instance can be reused.
        val instance = JoinClubFactory()
    }
}
