/*
 * Creates SetCartShippingMethodAndAddressUseCase with the ApiRepository and LocalRepository
 * resolved from the Koin scope. As in the cart-details factories, the API repository is the first
 * positional argument.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.checkout.SetCartShippingMethodAndAddressUseCase

object SetCartShippingMethodAndAddressUseCaseFactory: Function2<Scope, ParametersHolder, SetCartShippingMethodAndAddressUseCase>{
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SetCartShippingMethodAndAddressUseCase =
        SetCartShippingMethodAndAddressUseCase(
            scope.get<ApiRepository>(),
            scope.get<LocalRepository>()
        )
}
