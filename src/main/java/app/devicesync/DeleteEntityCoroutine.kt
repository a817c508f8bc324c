/*
 * Clears the recent searches for one CategoryId by running ClearRecentSearchesByCategory through
 * CoroutineBridge.runOn on the repository's own dispatcher. The repository is read from the view
 * model on each run call.
 */
package app.devicesync

import categories.CategoryId
import coroutines.CoroutineBridge
import app.data.ClearRecentSearchesByCategory

internal class DeleteEntityCoroutine(
    private val searchViewModel: SearchViewModel,
    private val entity: CategoryId,
) {

    suspend fun run() {
        // The runner gets the same repository whose dispatcher it runs on, with null as its third
        // argument.
        val repository = searchViewModel.recentlySearchedRepository
        CoroutineBridge.runOn(
            repository.dispatcher,
            ClearRecentSearchesByCategory(
                repository,
                entity,
                null,
            ),
        )
    }
}
