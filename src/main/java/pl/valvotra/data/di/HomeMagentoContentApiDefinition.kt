/*
 * Builds HomeMagentoContentApiImpl on the content API variant registered without cache, together
 * with the default-category use case and a counter date pattern.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.repository.magento.HomeMagentoContentApiImpl
import pl.valvotra.domain.repository.api.home.HomeMagentoContentApi

object HomeMagentoContentApiDefinition : (Scope, ParametersHolder) -> HomeMagentoContentApi {
    /**
     * counterFormat uses the same yyyy-MM-dd HH:mm:ss pattern as the other definitions here.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HomeMagentoContentApi =
        HomeMagentoContentApiImpl(
            magentoContentApi = scope.get(named("MAGENTO_CONTENT_API_WITHOUT_CACHE")),
            getDefaultCategoryUseCase = scope.get(),
            counterFormat = "yyyy-MM-dd HH:mm:ss"
        )
}
