/*
 * Replaces local favourite ids with the remote set when session tokens exist; without tokens it
 * only marks the store loaded.
 */
package app.favourites2

import app.logging.Logger

/**
 * Performs remote favourites synchronization when the user is logged in.
 */
internal suspend fun FavouritesSynchronizer.synchronize() {
    val isUserLogged = sessionTokensRepository.hasTokens()
    if (!isUserLogged) {
        Logger.log(6, "Network synchronization is skipped because user is not logged.", null)
        favouritesRepository.loaded = true
        return
    }
    try {
        val favouriteIds = favouritesNetwork.fetchFavouriteIds().toSet()
        favouritesRepository.replaceFavourites(favouriteIds)
        favouritesRepository.loaded = true
        favouritesRepository.job = null
    } catch (error: Throwable) {
        // Resetting loaded and job lets the next startSynchronization call launch a new attempt,
        // and the error still reaches callers awaiting the job.
        favouritesRepository.loaded = false
        favouritesRepository.job = null
        throw error
    }
}
