/*
 * Builds GetPopularBrandsUseCase from the home content API and the zone use case in the Koin
 * scope, and adds a title string looked up by qualifier; the companion holds one stateless
 * instance of this definition function.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi
import pl.valvotra.domain.usecase.home.GetPopularBrandsUseCase
import pl.valvotra.domain.usecase.shared.GetAppropriateZoneUseCase

internal class GetPopularBrandsDefinition : (Scope, ParametersHolder) -> GetPopularBrandsUseCase {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPopularBrandsUseCase {
        // The title must be registered as a String under the qualifier POPULAR_BRANDS_TITLE,
        // because an unqualified String binding does not satisfy this lookup.
        return GetPopularBrandsUseCase(
            homeMagentoContentApi = scope.get<HomeMagentoContentApi>(),
            getAppropriateZoneUseCase = scope.get<GetAppropriateZoneUseCase>(),
            title = scope.get<String>(named("POPULAR_BRANDS_TITLE")),
        )
    }

    companion object {

        val getPopularBrandsDefinition = GetPopularBrandsDefinition()
    }
}
