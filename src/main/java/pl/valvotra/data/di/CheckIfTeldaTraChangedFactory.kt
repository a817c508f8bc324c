/*
 * Builds a CheckIfTeldaTraChangedUseCase for Koin from three collaborators pulled from the calling
 * scope by their declared types, and ignores the parameters holder.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.club.CheckIfTeldaTraChangedUseCase

internal class CheckIfTeldaTraChangedFactory : (Scope, ParametersHolder) -> CheckIfTeldaTraChangedUseCase {
    override fun invoke(scope: Scope, params: ParametersHolder): CheckIfTeldaTraChangedUseCase =
        CheckIfTeldaTraChangedUseCase(
            apiRepository = scope.get(),
            localRepository = scope.get(),
            setLocalSubscribedUserClubDataUseCase = scope.get()
        )

    companion object {
        val instance = CheckIfTeldaTraChangedFactory()
    }
}
