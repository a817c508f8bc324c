/*
 * Supplies LocalRepository to MagentoContentApi lazily, resolving it from the captured scope
 * whenever it is invoked.
 */
package pl.valvotra.data.di

import org.koin.core.scope.Scope
import pl.valvotra.domain.repository.local.LocalRepository

class MagentoContentApiLocalRepositoryProvider(
    private val scope: Scope
) : () -> LocalRepository {

    override fun invoke(): LocalRepository {
        return scope.get()
    }
}
