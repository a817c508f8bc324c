/*
 * Supplies Koin with a GetDefaultCategoryUseCase wired to the LocalRepository resolved from the
 * calling scope; any injection parameters go unused.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase

internal val GetDefaultCategoryUseCaseDefinition: Scope.(ParametersHolder) -> GetDefaultCategoryUseCase = {
    GetDefaultCategoryUseCase(
        get<LocalRepository>()
    )
}
