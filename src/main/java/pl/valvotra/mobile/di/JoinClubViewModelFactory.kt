/*
 * Koin factory that creates a JoinClubViewModelImpl, returned as JoinClubViewModel. It uses the
 * join-club use case and the consent loader from the given scope.
 */
package pl.valvotra.mobile.di


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import pl.valvotra.domain.usecase.club.GetJoinClubConsentUseCase
import pl.valvotra.domain.usecase.club.JoinClubUseCase
import pl.valvotra.mobile.ui.club.join.JoinClubViewModel
import pl.valvotra.mobile.ui.club.join.JoinClubViewModelImpl

internal object JoinClubViewModelFactory : Function2<Scope, ParametersHolder, JoinClubViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): JoinClubViewModel {
        // The two use cases are passed positionally, joining first and consent second, matching
        // the constructor order.
        return JoinClubViewModelImpl(
            scope.get<JoinClubUseCase>(),
            scope.get<GetJoinClubConsentUseCase>(),
        )
    }
}
