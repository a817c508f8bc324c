/*
 * Koin definition that answers every ApiCache request with the ApiCacheManager instance registered
 * in the same scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.data.repository.api.ApiCacheManager
import pl.valvotra.domain.repository.ApiCache

object ApiCacheDefinition : (Scope, ParametersHolder) -> ApiCache {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApiCache =
        scope.get<ApiCacheManager>()
}
