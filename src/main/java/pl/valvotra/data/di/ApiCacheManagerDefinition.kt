/*
 * Builds an ApiCacheManager for Koin by pulling each collaborator from the resolving scope: the
 * request builder registered under MAGENTO_REQUEST_BUILDER, the REST service, the cart and content
 * APIs, the Moshi adapters and the media host. The media host is read once, when this definition
 * runs, and is passed on as a plain string. LocalRepository is not resolved here. Instead, a
 * provider wrapping the scope is passed, so the manager looks it up only when it calls that
 * provider.
 */
package pl.valvotra.data.di

import pl.valvotra.domain.di.ServerBaseConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.api.MagentoRestApiService
import pl.valvotra.data.repository.MagentoRequestBuilder
import pl.valvotra.data.repository.api.ApiCacheManager
import pl.valvotra.data.repository.magento.MagentoCartApi
import pl.valvotra.data.repository.magento.MagentoContentApi

/**
 * Each qualifier string must match its registration exactly, or Koin fails as soon as this
 * definition runs.
 */
internal object ApiCacheManagerDefinition : (Scope, ParametersHolder) -> ApiCacheManager {
    /**
     * Like ApiCacheRepositoryDefinition, the media host is read from ServerBaseConfigProvider.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = ApiCacheManager(
        requestBuilder = scope.get<MagentoRequestBuilder>(named("MAGENTO_REQUEST_BUILDER")),
        magentoRestApiService = scope.get<MagentoRestApiService>(),
        magentoCartApi = scope.get<MagentoCartApi>(),
        magentoContentApi = scope.get<MagentoContentApi>(named("MAGENTO_CONTENT_API")),
        imagesUrl = scope.get<ServerBaseConfigProvider>().getServerBaseConfig().mediaHost,
        moshiAdapters = scope.get<MoshiAdapters>(),
        provideLocalRepository = ApiCacheManagerLocalRepositoryProvider(scope)
    )
}
