/*
 * Creates the offer API repository for Koin. The image host is read from the server base config
 * once, while the instance is built, so a later value from that provider is not seen by this
 * instance. The page limit and the manufacturer filter key come from named scalar bindings. The
 * size header strings, the wishlist use case and the local repository are passed as lambdas that
 * look them up only when the repository invokes them.
 */
package pl.valvotra.data.di

import pl.valvotra.domain.di.ServerBaseConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.api.MagentoRestApiService
import pl.valvotra.data.repository.api.OfferApiRepositoryImpl
import pl.valvotra.domain.repository.api.FilterConditionTypeResolver
import pl.valvotra.domain.repository.api.OfferApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

internal object OfferApiRepositoryDefinition : Function2<Scope, ParametersHolder, OfferApiRepository> {
    /**
     * Int and String bindings differ only by qualifier, so a wrong name either fails the lookup or
     * returns another value of that type.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): OfferApiRepository = OfferApiRepositoryImpl(
        imagesUrl = scope.get<ServerBaseConfigProvider>().getServerBaseConfig().mediaHost,
        magentoRestApiService = scope.get<MagentoRestApiService>(),
        defaultPageLimit = scope.get<Int>(named("DEFAULT_LIMIT_LISTING_PAGE_ITEMS")),
        filterManufacturerKey = scope.get<String>(named("FILTER_MANUFACTURER_KEY")),
        provideEuSizeString = { scope.get<String>(named("EU_SIZE_HEADER")) },
        provideCommonSizeString = { scope.get<String>(named("COMMON_SIZE_HEADER")) },
        provideGetDefaultWishListProductsUseCase = { scope.get<GetWishListProductsUseCase>() },
        provideLocalRepository = { scope.get<LocalRepository>() },
        moshiAdapters = scope.get<MoshiAdapters>(),
        filterConditionTypeResolver = scope.get<FilterConditionTypeResolver>()
    )
}
