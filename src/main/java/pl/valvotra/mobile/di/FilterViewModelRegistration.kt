/*
 * Registers FilterViewModel in a Koin scope by hand: it wraps FilterViewModelFactory in a scoped
 * bean definition and indexes that definition in the scope's module.
 */
package pl.valvotra.mobile.di

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.dsl.ScopeDSL
import pl.valvotra.mobile.ui.filter.overview.FilterViewModel

internal object FilterViewModelRegistration {

    /**
     * Opting in is required because BeanDefinition, ScopedInstanceFactory and indexPrimaryType
     * belong to Koin's internal API.
     */
    @OptIn(KoinInternalApi::class)
    fun registerScoped(scope: ScopeDSL) {
        // A ScopedInstanceFactory keeps one instance per scope, so every lookup within a given
        // scope returns the same FilterViewModel.
        val instanceFactory = ScopedInstanceFactory(
            beanDefinition = BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = FilterViewModel::class,
                qualifier = null,
                definition = FilterViewModelFactory,
                kind = Kind.Scoped,
                secondaryTypes = emptyList(),
            )
        )

        // Only the primary type is indexed, and secondaryTypes is empty, so lookups must ask for
        // FilterViewModel with no qualifier.
        scope.module.indexPrimaryType(instanceFactory)

    }
}
