/*
 * Defers the LocalRepository lookup: each invoke asks the captured scope again instead of
 * resolving once at construction.
 */
package pl.valvotra.mobile.di

import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository

class LocalRepositoryProvider(
    private val scope: Scope
) : () -> LocalRepository {
    override fun invoke(): LocalRepository = scope.get<LocalRepository>()
}
