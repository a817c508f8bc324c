/*
 * Builds ApiCacheRepositoryImpl from the OkHttp Cache in scope, with the media host as its base
 * URL.
 */
package pl.valvotra.data.di

import okhttp3.Cache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.data.repository.api.ApiCacheRepositoryImpl
import pl.valvotra.domain.di.ServerBaseConfigProvider
import pl.valvotra.domain.repository.api.ApiCacheRepository

internal object ApiCacheRepositoryDefinition : (Scope, ParametersHolder) -> ApiCacheRepository {
    /**
     * The media host is read once here, so the repository holds that string and not the config
     * provider.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = ApiCacheRepositoryImpl(
        httpCache = scope.get<Cache>(),
        baseUrl = scope.get<ServerBaseConfigProvider>().getServerBaseConfig().mediaHost
    )
}
