/*
 * Supplies Koin with a banner repository whose only dependency is the content API bound under the
 * plain content API name, not the without-cache name that the home definition requests.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.repository.api.BannerRepositoryImpl
import pl.valvotra.data.repository.magento.MagentoContentApi
import pl.valvotra.domain.repository.BannerRepository

internal object BannerRepositoryDefinition : Function2<Scope, ParametersHolder, BannerRepository> {
    /**
     * All resolution happens eagerly through the scope, and the parameters holder is ignored.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BannerRepository = BannerRepositoryImpl(
        magentoContentApi = scope.get<MagentoContentApi>(named("MAGENTO_CONTENT_API"))
    )
}
