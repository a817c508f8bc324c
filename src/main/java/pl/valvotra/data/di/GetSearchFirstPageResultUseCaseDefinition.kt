/*
 * Assembles GetSearchFirstPageResultUseCase for Koin from four use cases covering search results,
 * a listing promotion counter, and listing and marketing banners.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.domain.usecase.banner.GetListingBannerUseCase
import pl.valvotra.domain.usecase.banner.GetMarketingBannerUseCase
import pl.valvotra.domain.usecase.home.GetListingPromotionCounterUseCase
import pl.valvotra.domain.usecase.search.GetSearchFirstPageResultUseCase
import pl.valvotra.domain.usecase.search.GetSearchResultUseCase

/**
 * Resolving GetListingBannerUseCase here in turn needs its repository, category use cases and both
 * named Strings, so all of them must be registered.
 */
fun GetSearchFirstPageResultUseCaseDefinition() = { scope: Scope, _: ParametersHolder ->
    GetSearchFirstPageResultUseCase(
        scope.get<GetSearchResultUseCase>(),
        scope.get<GetListingPromotionCounterUseCase>(),
        scope.get<GetListingBannerUseCase>(),
        scope.get<GetMarketingBannerUseCase>()
    )
}
