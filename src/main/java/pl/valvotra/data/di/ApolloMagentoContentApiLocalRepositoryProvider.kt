/*
 * Defers the LocalRepository lookup: each invoke resolves it from the captured Koin scope, not at
 * construction.
 */
package pl.valvotra.data.di

import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository

class ApolloMagentoContentApiLocalRepositoryProvider(
    private val scope: Scope
) : () -> LocalRepository {

    override fun invoke(): LocalRepository {
        return scope.get()
    }
}
