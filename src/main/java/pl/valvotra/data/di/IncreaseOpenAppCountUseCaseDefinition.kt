/*
 * Koin definition creating an IncreaseOpenAppCountUseCase backed by the LocalRepository from the
 * resolving scope; injection parameters are not read.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.splash.IncreaseOpenAppCountUseCase

internal val IncreaseOpenAppCountUseCaseDefinition: Scope.(ParametersHolder) -> IncreaseOpenAppCountUseCase = {
    IncreaseOpenAppCountUseCase(
        get<LocalRepository>()
    )
}
