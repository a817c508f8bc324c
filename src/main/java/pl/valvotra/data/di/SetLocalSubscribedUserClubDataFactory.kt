/*
 * Creates a SetLocalSubscribedUserClubDataUseCase from the local repository and
 * GetClubProfileUseCase, both resolved from the Koin scope. CheckIfTeldaTraChangedFactory pulls
 * this use case in, so resolving it extends that chain down to the club profile use case.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.club.SetLocalSubscribedUserClubDataUseCase

internal class SetLocalSubscribedUserClubDataFactory : (Scope, ParametersHolder) -> SetLocalSubscribedUserClubDataUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): SetLocalSubscribedUserClubDataUseCase =
        SetLocalSubscribedUserClubDataUseCase(
            localRepository = scope.get(),
            getClubProfileUseCase = scope.get()
        )

    companion object {
        val instance = SetLocalSubscribedUserClubDataFactory()
    }
}
