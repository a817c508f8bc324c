/*
 * Builds SetCartMyDetailsGuestUseCase with the API repository first and the local repository
 * second. Both are fetched from the Koin scope each time invoke runs, and both are passed
 * positionally.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.checkout.SetCartMyDetailsGuestUseCase

object SetCartMyDetailsGuestUseCaseFactory: Function2<Scope, ParametersHolder, SetCartMyDetailsGuestUseCase>{
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SetCartMyDetailsGuestUseCase =
        SetCartMyDetailsGuestUseCase(
            scope.get<ApiRepository>(),
            scope.get<LocalRepository>()
        )
}
