package app.favourites2

/**
 * Fetches remote favourites and replaces the local repository contents; returns null on failure.
 */
internal suspend fun FavouritesLoader.mergeFavourites(): Set<String>? {
    // Any exception, including cancellation, becomes null. On failure the repository state is left
    // unchanged.
    return runCatching {
        val fetchedIds = favouritesNetwork.fetchFavouriteIds().toSet()
        favouritesRepository.replaceFavourites(favouritesNetwork.fetchFavouriteIds().toSet())
        // Marked loaded and the job cleared only after the replace succeeds.
        favouritesRepository.loaded = true
        favouritesRepository.job = null
        fetchedIds
    }.getOrNull()
}
