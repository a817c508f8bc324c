/*
 * Supplies Koin with a GetJoinClubConsentUseCase built around the API repository fetched from the
 * given scope. The call ignores its parameters and keeps no state of its own.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.club.GetJoinClubConsentUseCase

internal class GetJoinClubConsentFactory : (Scope, ParametersHolder) -> GetJoinClubConsentUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetJoinClubConsentUseCase =
        GetJoinClubConsentUseCase(
            apiRepository = scope.get()
        )

    companion object {
        val instance = GetJoinClubConsentFactory()
    }
}
