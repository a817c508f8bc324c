package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import pl.valvotra.data.repository.magento.MagentoContentApi

/**
 * Same MagentoContentApi as the Apollo definition, but requests go through the unauthenticated
 * Magento request builder.
 */
object MagentoContentApiDefinition : (Scope, ParametersHolder) -> MagentoContentApi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MagentoContentApi =
        MagentoContentApi(
            requestBuilder = scope.get(named("MAGENTO_REQUEST_BUILDER_WITHOUT_AUTHENTICATION")),
            dateFormatPattern = "yyyy-MM-dd HH:mm:ss",
            filterManufacturerKey = scope.get(named("FILTER_MANUFACTURER_KEY")),
            localRepository = MagentoContentApiLocalRepositoryProvider(scope)
        )
}
