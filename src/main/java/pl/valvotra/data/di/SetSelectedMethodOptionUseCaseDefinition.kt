/*
 * Constructs SetSelectedMethodOptionUseCase for Koin from the API and local repositories resolved
 * by type in the scope, reading no runtime parameters from the holder.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.basket.delivery.SetSelectedMethodOptionUseCase

internal object SetSelectedMethodOptionUseCaseDefinition : Function2<Scope, ParametersHolder, SetSelectedMethodOptionUseCase>{
    override fun invoke(p1: Scope, p2: ParametersHolder): SetSelectedMethodOptionUseCase =
        SetSelectedMethodOptionUseCase(
            apiRepository = p1.get(),
            localRepository = p1.get()
        )
}
