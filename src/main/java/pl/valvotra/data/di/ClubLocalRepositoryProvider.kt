/*
 * Defers resolving LocalRepository for ClubApiRepositoryImpl until the provider is invoked.
 */
package pl.valvotra.data.di

import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository

internal class ClubLocalRepositoryProvider(private val scope: Scope) : () -> LocalRepository {
    /**
     * The scope is asked again on every call.
     */
    override fun invoke(): LocalRepository = scope.get()
}
