/*
 * Builds ProfileApiRepositoryImpl from the authenticated Magento request builder, the REST service
 * and the cached content API, plus shipping name and address formatters, a parcel tracking URL
 * builder and the user-properties use case.
 */
package pl.valvotra.data.di

import pl.valvotra.domain.di.ServerBaseConfigProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.api.ProfileApiRepository
import pl.valvotra.data.repository.api.ProfileApiRepositoryImpl

object ProfileApiRepositoryDefinition : (Scope, ParametersHolder) -> ProfileApiRepository {
    /**
     * Except for the date pattern, every argument comes from this scope. imagesUrl is read from
     * mediaHost when the definition runs, and LocalRepository is left to its provider.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ProfileApiRepository =
        ProfileApiRepositoryImpl(
            imagesUrl = scope.get<ServerBaseConfigProvider>().getServerBaseConfig().mediaHost,
            dateFormat = "yyyy-MM-dd HH:mm:ss",
            requestBuilder = scope.get(named("MAGENTO_REQUEST_BUILDER")),
            magentoRestApiService = scope.get(),
            contentApi = scope.get(named("MAGENTO_CONTENT_API")),
            updateUserPropertiesUseCase = scope.get(),
            orderParcelTrackingUrlBuilder = scope.get(),
            shippingAddressFormatter = scope.get(),
            shippingNameFormatter = scope.get(),
            moshiAdapters = scope.get(),
            provideLocalRepository = ProfileApiRepositoryLocalRepositoryProvider(scope)
        )
}
