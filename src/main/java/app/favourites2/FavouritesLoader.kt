/*
 * Builds a favourites page result from the shared load, using the synced id set's size as the
 * count when it exists and the page's totalCount otherwise.
 */
package app.favourites2

import app.favourites.ActionInvoker
import app.favourites.FavouriteProductsRepository
import app.favourites.model.FavouritesPageResult

class FavouritesLoader(
    val favouritesNetwork: ActionInvoker,
    val favouritesRepository: FavouriteProductsRepository
) {
    suspend fun loadFavouritesPage(page: Int?): FavouritesPageResult {
        val (favouriteIds, page) = loadFavourites(page)
        return FavouritesPageResult(
            pageItems = page,
            favouritesCount = favouriteIds?.size ?: page.totalCount
        )
    }
}
