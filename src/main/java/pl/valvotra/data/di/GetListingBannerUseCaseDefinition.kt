/*
 * Builds a Koin definition for GetListingBannerUseCase that combines an ApiRepository, three
 * category use cases and two String values from the scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.banner.GetListingBannerUseCase
import pl.valvotra.domain.usecase.categories.GetCurrentMainCategoryIdUseCase
import pl.valvotra.domain.usecase.categories.GetDefaultCategoryUseCase
import pl.valvotra.domain.usecase.categories.GetSelectedMainCategories

/**
 * Both Strings have the same type, so only the named qualifiers tell them apart, and the title
 * comes before the all-tab text. A missing definition under either exact name makes resolution
 * fail.
 */
fun GetListingBannerUseCaseDefinition() = { scope: Scope, _: ParametersHolder ->
    GetListingBannerUseCase(
        scope.get<ApiRepository>(),
        scope.get<GetDefaultCategoryUseCase>(),
        scope.get<GetSelectedMainCategories>(),
        scope.get<GetCurrentMainCategoryIdUseCase>(),
        scope.get<String>(named("PRODUCT_ACTION_LISTING_TITLE")),
        scope.get<String>(named("PRODUCT_ACTION_LISTING_ALL_TAB"))
    )
}
