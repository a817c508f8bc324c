/*
 * Gives Koin a definition lambda that builds GetBlackFridayCategoriesUseCase from an ApiRepository
 * and two use cases, all resolved from the scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.banner.GetListingBannerUseCase
import pl.valvotra.domain.usecase.bf.GetBlackFridayCategoriesUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

/**
 * The three lookups run in argument order, and Koin aborts the whole creation if any of them has
 * no registered definition.
 */
fun GetBlackFridayCategoriesUseCaseDefinition() = { scope: Scope, _: ParametersHolder ->
    GetBlackFridayCategoriesUseCase(
        scope.get<ApiRepository>(),
        scope.get<GetListingBannerUseCase>(),
        scope.get<GetCurrentWebStoreUseCase>()
    )
}
