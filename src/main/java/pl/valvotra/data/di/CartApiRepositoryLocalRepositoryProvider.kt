/*
 * Lazily supplies LocalRepository for the cart repository; every invoke asks the captured scope
 * again.
 */
package pl.valvotra.data.di

import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository

class CartApiRepositoryLocalRepositoryProvider(
    private val scope: Scope
) : () -> LocalRepository {

    override fun invoke(): LocalRepository {
        return scope.get()
    }
}
