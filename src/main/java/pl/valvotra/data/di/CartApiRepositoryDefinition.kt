/*
 * Builds CartApiRepositoryImpl from Koin with both Magento request builders (one with and one
 * without authentication), the cart API, the cached content API, the shared ApiCacheManager and
 * the profile repository.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.repository.api.ApiCacheManager
import pl.valvotra.data.repository.api.CartApiRepositoryImpl
import pl.valvotra.domain.repository.api.CartApiRepository

object CartApiRepositoryDefinition : (Scope, ParametersHolder) -> CartApiRepository {
    /**
     * ApiCacheManager is requested by its concrete type. The LocalRepository goes through a
     * provider, so it is looked up only when the repository calls it.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CartApiRepository =
        CartApiRepositoryImpl(
            dateFormat = "yyyy-MM-dd HH:mm:ss",
            magentoRequestBuilderWithoutAuthentication = scope.get(named("MAGENTO_REQUEST_BUILDER_WITHOUT_AUTHENTICATION")),
            magentoRequestBuilder = scope.get(named("MAGENTO_REQUEST_BUILDER")),
            magentoCartApi = scope.get(),
            magentoContentApi = scope.get(named("MAGENTO_CONTENT_API")),
            apiCacheManager = scope.get<ApiCacheManager>(),
            profileApiRepository = scope.get(),
            provideLocalRepository = CartApiRepositoryLocalRepositoryProvider(scope)
        )
}
