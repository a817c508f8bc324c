/*
 * Passes each favourites event to the store, first starting a background synchronization whenever
 * the store reports it is not loaded.
 */
package app.favourites2

import app.di.FavouritesEvent
import app.favourites.FavouriteProductsStore
import app.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FavouritesSyncObserver(
    private val favouritesRepository: FavouriteProductsStore,
    private val synchronizeFavouritesUseCase: GiftCardEditViewModel
) {

    suspend fun onFavouritesEvent(event: FavouritesEvent) {
        // Every event that arrives while loaded is false launches another synchronization.
        if (!favouritesRepository.loaded) {
            try {
                // Fire-and-forget synchronization; the observer does not wait for it
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        // A null job means there is nothing to wait for; join suspends only this
                        // background coroutine.
                        synchronizeFavouritesUseCase.synchronizer.synchronize()?.join()
                    } catch (e: Throwable) {
                        Logger.log(4, "Synchronization for favourites failed.", e)
                    }
                }
            } catch (e: Throwable) {
                Logger.log(4, "Favourites synchronization from observer failed!", e)
            }
        }
        // Runs without waiting for the launched synchronization.
        favouritesRepository.observeFavourites(event)
    }
}
