/*
 * Builds a GetCheckoutModelUseCase for Koin with eleven dependencies looked up in the scope. Seven
 * are use cases: login state, address book, cart consents, cart data, user details, club profile
 * and current web store. Four are repositories: delivery places, local, cart API and remote
 * config. Any parameters passed at resolution are ignored.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.DeliveryPlacesRepository
import pl.valvotra.domain.repository.RemoteConfigRepository
import pl.valvotra.domain.repository.api.CartApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.address.GetAddressBookUseCase
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.basket.GetCartDataUseCase
import pl.valvotra.domain.usecase.checkout.GetCartConsentsUseCase
import pl.valvotra.domain.usecase.checkout.GetCheckoutModelUseCase
import pl.valvotra.domain.usecase.club.GetClubProfileUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.GetUserDetailsUseCase

/**
 * Arguments are positional, so their order must match the constructor's parameter order. Each get
 * is resolved when the lambda runs, and Koin throws if any of the eleven types has no definition
 * reachable from the scope.
 */
internal val GetCheckoutModelUseCaseDefinition = {
    scope: Scope,
    _: ParametersHolder,
    ->
    GetCheckoutModelUseCase(
        scope.get<IsUserLoggedInUseCase>(),
        scope.get<GetAddressBookUseCase>(),
        scope.get<GetCartConsentsUseCase>(),
        scope.get<GetCartDataUseCase>(),
        scope.get<GetUserDetailsUseCase>(),
        scope.get<DeliveryPlacesRepository>(),
        scope.get<LocalRepository>(),
        scope.get<CartApiRepository>(),
        scope.get<GetClubProfileUseCase>(),
        scope.get<GetCurrentWebStoreUseCase>(),
        scope.get<RemoteConfigRepository>(),
    )
}
