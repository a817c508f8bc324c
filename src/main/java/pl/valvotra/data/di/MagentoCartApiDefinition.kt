package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.repository.magento.MagentoCartApi

/**
 * Builds the cart API with two request builders: the unauthenticated one for anonymous calls and
 * the authenticated one for user-bound calls.
 */
object MagentoCartApiDefinition : (Scope, ParametersHolder) -> MagentoCartApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MagentoCartApi =
        MagentoCartApi(
            imageBaseUrl = "https://img.shop.example/",
            requestBuilder = scope.get(named("MAGENTO_REQUEST_BUILDER_WITHOUT_AUTHENTICATION")),
            authRequestBuilder = scope.get(named("MAGENTO_REQUEST_BUILDER")),
            magentoApiService = scope.get(),
            localRepository = MagentoCartApiLocalRepositoryProvider(scope),
            adapters = scope.get()
        )
}
