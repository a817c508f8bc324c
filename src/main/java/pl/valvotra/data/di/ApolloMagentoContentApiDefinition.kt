/*
 * Builds a MagentoContentApi on the Apollo request builder registered without authentication or
 * cache, using the manufacturer filter key from Koin.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.repository.magento.MagentoContentApi

object ApolloMagentoContentApiDefinition : (Scope, ParametersHolder) -> MagentoContentApi {
    /**
     * The LocalRepository is not resolved here; the provider looks it up each time it is invoked.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MagentoContentApi =
        MagentoContentApi(
            magentoRequestBuilder = scope.get(named("APOLLO_SERVICE_WITHOUT_AUTHENTICATION_AND_WITHOUT_CACHE")),
            updatedAtDateFormat = "yyyy-MM-dd HH:mm:ss",
            brandFilterKey = scope.get(named("FILTER_MANUFACTURER_KEY")),
            provideLocalRepository = ApolloMagentoContentApiLocalRepositoryProvider(scope)
        )
}
