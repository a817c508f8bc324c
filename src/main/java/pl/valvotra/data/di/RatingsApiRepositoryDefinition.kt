/*
 * Builds RatingsApiRepositoryImpl with the request builder registered under
 * MAGENTO_REQUEST_BUILDER_WITHOUT_AUTHENTICATION and an Int page size.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.repository.MagentoRequestBuilder
import pl.valvotra.data.repository.api.RatingsApiRepositoryImpl
import pl.valvotra.domain.repository.api.RatingsApiRepository

internal object RatingsApiRepositoryDefinition : (Scope, ParametersHolder) -> RatingsApiRepository {
    /**
     * The page size is an Int resolved by qualifier, so it must be registered under exactly
     * DEFAULT_LIMIT_LISTING_PAGE_ITEMS. An unqualified Int lookup would not find it.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = RatingsApiRepositoryImpl(
        requestBuilder = scope.get<MagentoRequestBuilder>(named("MAGENTO_REQUEST_BUILDER_WITHOUT_AUTHENTICATION")),
        pageSize = scope.get<Int>(named("DEFAULT_LIMIT_LISTING_PAGE_ITEMS"))
    )
}
