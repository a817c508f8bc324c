/*
 * Assembles SetPaymentMethodUseCase from the ApiRepository, the LocalRepository and
 * GetCartDataUseCase, all resolved in the Koin scope on each invoke. The last is a use case, so
 * its own dependencies must resolve too.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.basket.GetCartDataUseCase
import pl.valvotra.domain.usecase.checkout.SetPaymentMethodUseCase

object SetPaymentMethodUseCaseFactory: Function2<Scope, ParametersHolder, SetPaymentMethodUseCase>{
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SetPaymentMethodUseCase =
        SetPaymentMethodUseCase(
            scope.get<ApiRepository>(),
            scope.get<LocalRepository>(),
            scope.get<GetCartDataUseCase>()
        )
}
