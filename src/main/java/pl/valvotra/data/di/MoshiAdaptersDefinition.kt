/*
 * Builds MoshiAdapters with the Moshi instance that the scope provides.
 */
package pl.valvotra.data.di

import com.squareup.moshi.Moshi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MoshiAdaptersDefinition : (Scope, ParametersHolder) -> MoshiAdapters {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MoshiAdapters =
        MoshiAdapters.create(scope.get<Moshi>())
}
