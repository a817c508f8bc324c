/*
 * Builds a GetCategoriesTreeUseCase for Koin from five scope lookups: the API repository, a brands
 * category name, pre-search data, the Black Friday banner check and constants. Any parameters
 * passed at resolution are ignored.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.ConstantsRepository
import pl.valvotra.domain.repository.PreSearchDataRepository
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.bf.IsBlackFridayBannerActiveUseCase
import pl.valvotra.domain.usecase.categories.GetCategoriesTreeUseCase

/**
 * named("BRANDS_CATEGORY_NAME") selects one specific String definition. Without it, get<String>()
 * would look for an unqualified String binding instead, and resolution fails if no such definition
 * exists.
 */
internal val GetCategoriesTreeUseCaseDefinition = {
    scope: Scope,
    _: ParametersHolder,
    ->
    GetCategoriesTreeUseCase(
        scope.get<ApiRepository>(),
        scope.get<String>(named("BRANDS_CATEGORY_NAME")),
        scope.get<PreSearchDataRepository>(),
        scope.get<IsBlackFridayBannerActiveUseCase>(),
        scope.get<ConstantsRepository>(),
    )
}
