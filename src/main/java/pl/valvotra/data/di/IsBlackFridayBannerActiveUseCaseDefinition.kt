/*
 * Lets Koin create IsBlackFridayBannerActiveUseCase from an ApiRepository, the default category
 * use case and the current web store use case.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.bf.IsBlackFridayBannerActiveUseCase
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase

/**
 * The lookups happen when the lambda runs, not when this function is called, so a missing
 * dependency shows up only at first resolution.
 */
fun IsBlackFridayBannerActiveUseCaseDefinition() = { scope: Scope, _: ParametersHolder ->
    IsBlackFridayBannerActiveUseCase(
        scope.get<ApiRepository>(),
        scope.get<GetDefaultCategoryUseCase>(),
        scope.get<GetCurrentWebStoreUseCase>()
    )
}
