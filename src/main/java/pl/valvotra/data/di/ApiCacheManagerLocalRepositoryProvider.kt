/*
 * Defers the lookup of LocalRepository until the holder of this provider invokes it.
 */
package pl.valvotra.data.di

import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository

internal class ApiCacheManagerLocalRepositoryProvider(private val scope: Scope) : () -> LocalRepository {
    /**
     * Each call asks the scope again. Whether that returns a shared instance depends on how
     * LocalRepository is registered.
     */
    override fun invoke(): LocalRepository = scope.get()
}
