/*
 * Starts a background sync job and stores its Deferred in the repository, so callers get that same
 * job back while it runs.
 */
package app.favourites2

import app.data.TokenRepository
import app.favourites.ActionInvoker
import app.favourites.FavouriteProductsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class FavouritesSynchronizer(
    val favouritesNetwork: ActionInvoker,
    val favouritesRepository: FavouriteProductsRepository,
    val sessionTokensRepository: TokenRepository
) {
    fun startSynchronization(): Deferred<Unit>? {
        // Runs only if job is null or completed and loaded is false; otherwise the current job is
        // returned, which may be null.
        if (favouritesRepository.job?.isCompleted != false && !favouritesRepository.loaded) {
            favouritesRepository.job = CoroutineScope(Dispatchers.IO).async {
                synchronize()
            }
        }
        return favouritesRepository.job
    }
}
