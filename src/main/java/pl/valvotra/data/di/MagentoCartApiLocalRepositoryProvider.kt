/*
 * Returns LocalRepository for MagentoCartApi on demand by resolving it from the stored scope on
 * every invoke.
 */
package pl.valvotra.data.di

import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository

class MagentoCartApiLocalRepositoryProvider(
    private val scope: Scope
) : () -> LocalRepository {

    override fun invoke(): LocalRepository {
        return scope.get()
    }
}
