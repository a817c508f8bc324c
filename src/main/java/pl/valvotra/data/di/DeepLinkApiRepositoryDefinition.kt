/*
 * Creates the deep-link API repository for Koin. It wires in the named request builder, the REST
 * service and the Moshi adapters directly, and the local repository through a provider.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.api.MagentoRestApiService
import pl.valvotra.data.repository.MagentoRequestBuilder
import pl.valvotra.data.repository.api.DeepLinkApiRepositoryImpl
import pl.valvotra.domain.repository.api.DeepLinkApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

internal object DeepLinkApiRepositoryDefinition : Function2<Scope, ParametersHolder, DeepLinkApiRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DeepLinkApiRepository {
        // The local repository is passed as a lambda. Its scope lookup therefore runs only when
        // the repository calls it, not while this definition builds the instance. The parameters
        // are unused.
        return DeepLinkApiRepositoryImpl(
            magentoRequestBuilder = scope.get<MagentoRequestBuilder>(named("MAGENTO_REQUEST_BUILDER")),
            magentoRestApiService = scope.get<MagentoRestApiService>(),
            provideLocalRepository = { scope.get<LocalRepository>() },
            moshiAdapters = scope.get<MoshiAdapters>(),
        )
    }
}
