/*
 * Builds GetPopularCategoriesUseCase from the home content API and the zone use case in the Koin
 * scope, plus a qualified title string; the companion keeps one stateless instance of this
 * definition function.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi
import pl.valvotra.domain.usecase.home.GetPopularCategoriesUseCase
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase

internal class GetPopularCategoriesDefinition : (Scope, ParametersHolder) -> GetPopularCategoriesUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPopularCategoriesUseCase {
        // The title is read as a String bound under POPULAR_CATEGORIES_TITLE, which keeps it apart
        // from the brands title. If nothing is registered under that name, the lookup throws.
        return GetPopularCategoriesUseCase(
            homeMagentoContentApi = scope.get<HomeMagentoContentApi>(),
            getAppropriateZoneUseCase = scope.get<GetAppropriateZoneUseCase>(),
            title = scope.get<String>(named("POPULAR_CATEGORIES_TITLE")),
        )
    }

    companion object {

        val getPopularCategoriesDefinition = GetPopularCategoriesDefinition()
    }
}
