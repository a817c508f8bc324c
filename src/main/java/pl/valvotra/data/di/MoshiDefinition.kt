package pl.valvotra.data.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Moshi with no custom adapters added; types needing special handling must be covered elsewhere.
 * The Kotlin model classes are read through KotlinJsonAdapterFactory, in place of the adapters
 * Moshi's code generator wrote for them at build time, which are not in the tree.
 */
internal object MoshiDefinition : (Scope, ParametersHolder) -> Moshi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
}
