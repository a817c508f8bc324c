/*
 * Clears the repository's sync state on request, then launches a background synchronization only
 * when the stored favourites count is above zero.
 */
package app.favourites2

import app.favourites.FavouriteProductsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FavouritesSyncTrigger(
    private val favouritesRepository: FavouriteProductsRepository,
    private val synchronizeFavouritesUseCase: SynchronizeFavouritesUseCase
) {
    fun synchronizeIfNeeded() {
        // Because both fields are reset first, an empty store stays marked as not loaded.
        favouritesRepository.loaded = false
        favouritesRepository.job = null

        val shouldSyncNow = favouritesRepository.favouriteIds.countFlow.value.toInt() > 0
        if (shouldSyncNow) {
            GlobalScope.launch(Dispatchers.IO) {
                synchronizeFavouritesUseCase.synchronize()
            }
        }
    }
}
