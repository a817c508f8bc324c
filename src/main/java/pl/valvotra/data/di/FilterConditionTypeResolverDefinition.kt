/*
 * Supplies FilterConditionTypeResolverImpl, which takes no dependencies from the scope.
 */
package pl.valvotra.data.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pl.valvotra.data.repository.api.FilterConditionTypeResolverImpl
import pl.valvotra.domain.repository.api.FilterConditionTypeResolver

internal object FilterConditionTypeResolverDefinition : (Scope, ParametersHolder) -> FilterConditionTypeResolver {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FilterConditionTypeResolver {
        // Each invocation builds a new instance. How often that happens depends on how this
        // definition is registered.
        return FilterConditionTypeResolverImpl()
    }
}
