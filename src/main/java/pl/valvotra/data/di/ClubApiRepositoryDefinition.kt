/*
 * Builds ClubApiRepositoryImpl with two request builders, one registered under each of two
 * qualifiers, plus the content API and a deferred provider for LocalRepository.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.repository.MagentoRequestBuilder
import pl.valvotra.data.repository.api.ClubApiRepositoryImpl
import pl.valvotra.data.repository.magento.MagentoContentApi
import pl.valvotra.domain.repository.api.ClubApiRepository

internal object ClubApiRepositoryDefinition : (Scope, ParametersHolder) -> ClubApiRepository {
    /**
     * Both builders have the MagentoRequestBuilder type, so only the qualifier decides which one
     * reaches which parameter. Swapping the two names swaps their roles.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = ClubApiRepositoryImpl(
        requestBuilderWithoutAuthentication = scope.get<MagentoRequestBuilder>(named("MAGENTO_REQUEST_BUILDER_WITHOUT_AUTHENTICATION")),
        requestBuilder = scope.get<MagentoRequestBuilder>(named("MAGENTO_REQUEST_BUILDER")),
        magentoContentApi = scope.get<MagentoContentApi>(named("MAGENTO_CONTENT_API")),
        provideLocalRepository = ClubLocalRepositoryProvider(scope)
    )
}
