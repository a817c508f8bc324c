/*
 * Koin factory function that builds a ClubProfileViewModelImpl and returns it as
 * ClubProfileViewModel. It takes the club profile loader and the setter and getter for locally
 * stored subscribed-club data from the given scope.
 */
package pl.valvotra.mobile.di


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import pl.valvotra.domain.usecase.club.GetClubProfileUseCase
import pl.valvotra.domain.usecase.club.GetLocalSubscribedUserClubDataUseCase
import pl.valvotra.domain.usecase.club.SetLocalSubscribedUserClubDataUseCase
import pl.valvotra.mobile.ui.club.profile.ClubProfileViewModel
import pl.valvotra.mobile.ui.club.profile.ClubProfileViewModelImpl

internal object ClubProfileViewModelFactory : Function2<Scope, ParametersHolder, ClubProfileViewModel> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ClubProfileViewModel {
        // Arguments are positional, so their order must follow the ClubProfileViewModelImpl
        // constructor. Each get throws if the scope has no definition for that type.
        return ClubProfileViewModelImpl(
            scope.get<GetClubProfileUseCase>(),
            scope.get<SetLocalSubscribedUserClubDataUseCase>(),
            scope.get<GetLocalSubscribedUserClubDataUseCase>(),
        )
    }
}
