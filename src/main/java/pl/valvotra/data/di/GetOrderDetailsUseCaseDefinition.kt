/*
 * Koin definition that assembles GetOrderDetailsUseCase from the API and remote-config
 * repositories, both fetched from the scope by type, with call parameters unused.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.GetOrderDetailsUseCase

internal object GetOrderDetailsUseCaseDefinition : Function2<Scope, ParametersHolder, GetOrderDetailsUseCase>{
    override fun invoke(p1: Scope, p2: ParametersHolder): GetOrderDetailsUseCase =
        GetOrderDetailsUseCase(
            apiRepository = p1.get(),
            remoteConfigRepository = p1.get()
        )
}
