/*
 * Builds the standard MagentoContentApi on the unauthenticated Magento request builder rather than
 * the Apollo one, with the same timestamp pattern and manufacturer filter key.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.repository.magento.MagentoContentApi

object MagentoContentApiDefinition : (Scope, ParametersHolder) -> MagentoContentApi {
    /**
     * The LocalRepository comes through a provider and is resolved from the scope on each call.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MagentoContentApi =
        MagentoContentApi(
            magentoRequestBuilder = scope.get(named("MAGENTO_REQUEST_BUILDER_WITHOUT_AUTHENTICATION")),
            updatedAtDateFormat = "yyyy-MM-dd HH:mm:ss",
            brandFilterKey = scope.get(named("FILTER_MANUFACTURER_KEY")),
            provideLocalRepository = MagentoContentApiLocalRepositoryProvider(scope)
        )
}
