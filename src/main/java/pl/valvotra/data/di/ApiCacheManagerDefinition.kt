package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.api.MagentoRestApiService
import pl.valvotra.data.repository.MagentoRequestBuilder
import pl.valvotra.data.repository.api.ApiCacheManager
import pl.valvotra.data.repository.magento.MagentoCartApi
import pl.valvotra.data.repository.magento.MagentoContentApi

/**
 * Wires ApiCacheManager with the authenticated request builder, REST service, cart and content
 * APIs, and shared Moshi adapters.
 */
internal object ApiCacheManagerDefinition : (Scope, ParametersHolder) -> ApiCacheManager {
    /**
     * Unlike ApiCacheRepositoryDefinition, mediaHost here is a fixed literal rather than read from
     * ServerBaseConfigProvider, so the two may differ.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = ApiCacheManager(
        requestBuilder = scope.get<MagentoRequestBuilder>(named("MAGENTO_REQUEST_BUILDER")),
        magentoRestApiService = scope.get<MagentoRestApiService>(),
        magentoCartApi = scope.get<MagentoCartApi>(),
        magentoContentApi = scope.get<MagentoContentApi>(named("MAGENTO_CONTENT_API")),
        imagesUrl = "https://img.shop.example/",
        moshiAdapters = scope.get<MoshiAdapters>(),
        provideLocalRepository = ApiCacheManagerLocalRepositoryProvider(scope)
    )
}
