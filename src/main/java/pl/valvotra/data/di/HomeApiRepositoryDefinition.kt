/*
 * Creates the home API repository for Koin from the REST service, the Moshi adapters, a lazily
 * resolved local repository and the content API bound under the without-cache name. The banner
 * definition takes the plain content API binding instead.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.api.MagentoRestApiService
import pl.valvotra.data.repository.api.HomeApiRepositoryImpl
import pl.valvotra.data.repository.magento.MagentoContentApi
import pl.valvotra.domain.repository.api.HomeApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

internal object HomeApiRepositoryDefinition : Function2<Scope, ParametersHolder, HomeApiRepository> {
    /**
     * Everything except the local repository is looked up immediately from the given scope, and
     * the parameters holder is ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): HomeApiRepository = HomeApiRepositoryImpl(
        magentoRestApiService = scope.get<MagentoRestApiService>(),
        magentoContentApi = scope.get<MagentoContentApi>(named("MAGENTO_CONTENT_API_WITHOUT_CACHE")),
        provideLocalRepository = { scope.get<LocalRepository>() },
        moshiAdapters = scope.get<MoshiAdapters>()
    )
}
