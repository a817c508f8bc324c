/*
 * Resolves LocalRepository for the profile repository on each invoke instead of at construction
 * time.
 */
package pl.valvotra.data.di

import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository

class ProfileApiRepositoryLocalRepositoryProvider(
    private val scope: Scope
) : () -> LocalRepository {

    override fun invoke(): LocalRepository {
        return scope.get()
    }
}
