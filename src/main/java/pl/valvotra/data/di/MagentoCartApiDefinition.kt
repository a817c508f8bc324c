/*
 * Internal Koin definition that builds MagentoCartApi with both Magento request builders, the REST
 * service, Moshi adapters and a LocalRepository resolved later.
 */
package pl.valvotra.data.di

import pl.valvotra.domain.di.ServerBaseConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.repository.magento.MagentoCartApi

internal object MagentoCartApiDefinition : (Scope, ParametersHolder) -> MagentoCartApi {
    /**
     * imagesUrl is read from the server base config's mediaHost at the moment this definition
     * runs, not on each request.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MagentoCartApi =
        MagentoCartApi(
            imagesUrl = scope.get<ServerBaseConfigProvider>().getServerBaseConfig().mediaHost,
            magentoRequestBuilderWithoutAuthentication = scope.get(named("MAGENTO_REQUEST_BUILDER_WITHOUT_AUTHENTICATION")),
            magentoRequestBuilder = scope.get(named("MAGENTO_REQUEST_BUILDER")),
            magentoRestApiService = scope.get(),
            provideLocalRepository = MagentoCartApiLocalRepositoryProvider(scope),
            moshiAdapters = scope.get()
        )
}
