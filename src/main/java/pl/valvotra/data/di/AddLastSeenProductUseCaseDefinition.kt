/*
 * Builds an AddLastSeenProductUseCase for Koin, pulling its single dependency, the
 * LocalRepository, from whichever scope runs the lambda.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.product.AddLastSeenProductUseCase

internal val AddLastSeenProductUseCaseDefinition: Scope.(ParametersHolder) -> AddLastSeenProductUseCase = {
    AddLastSeenProductUseCase(get<LocalRepository>())
}
