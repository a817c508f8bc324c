/*
 * Creates a GetLocalSubscribedUserClubDataUseCase whose sole constructor argument is the local
 * repository, looked up from the Koin scope each time the factory is invoked. The parameters are
 * unused.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.club.GetLocalSubscribedUserClubDataUseCase

internal class GetLocalSubscribedUserClubDataFactory : (Scope, ParametersHolder) -> GetLocalSubscribedUserClubDataUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): GetLocalSubscribedUserClubDataUseCase =
        GetLocalSubscribedUserClubDataUseCase(
            localRepository = scope.get()
        )

    companion object {
        val instance = GetLocalSubscribedUserClubDataFactory()
    }
}
