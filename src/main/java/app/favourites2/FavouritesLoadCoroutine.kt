package app.favourites2

import app.favourites.model.FavouritesPageItems
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * Loads favourites page and synchronizes local ids when loading first page.
 */
internal suspend fun FavouritesLoader.loadFavourites(page: Int?): Pair<Set<String>?, FavouritesPageItems> = coroutineScope {
    // Only the first page (null or 0) refreshes local ids, and it does so concurrently with the
    // page fetch.
    val mergeDeferred = if (page == null || page == 0) {
        async { mergeFavourites() }
    } else {
        null
    }
    val pageDeferred = async { fetchFavouritesPage(page) }
    // A failed page fetch throws and cancels the merge. A failed merge yields null.
    Pair(mergeDeferred?.await(), pageDeferred.await())
}
