/*
 * Creates the wishlist API repository for Koin from the API cache manager and the request builder
 * registered under its qualifier name. This is the same named builder that the deep-link
 * definition requests.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.repository.MagentoRequestBuilder
import pl.valvotra.data.repository.api.ApiCacheManager
import pl.valvotra.data.repository.api.WishlistApiRepositoryImpl
import pl.valvotra.domain.repository.api.WishlistApiRepository

internal object WishlistApiRepositoryDefinition : Function2<Scope, ParametersHolder, WishlistApiRepository> {
    /**
     * Both dependencies are resolved eagerly while the instance is built, and the parameters
     * holder is not read.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): WishlistApiRepository = WishlistApiRepositoryImpl(
        apiCacheManager = scope.get<ApiCacheManager>(),
        requestBuilder = scope.get<MagentoRequestBuilder>(named("MAGENTO_REQUEST_BUILDER"))
    )
}
