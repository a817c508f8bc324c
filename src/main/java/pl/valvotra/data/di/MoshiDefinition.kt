package pl.valvotra.data.di

import com.squareup.moshi.Moshi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Plain Moshi with no custom adapters or factories added; types needing special handling must be
 * covered elsewhere.
 */
internal object MoshiDefinition : (Scope, ParametersHolder) -> Moshi {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Moshi = Moshi.Builder()
        .build()
}
