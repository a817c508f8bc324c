/*
 * Fetches one favourites page directly from the network invoker.
 */
package app.favourites2

import app.favourites.model.FavouritesPageItems

internal suspend fun FavouritesLoader.fetchFavouritesPage(page: Int?): FavouritesPageItems {
    return favouritesNetwork.fetchPage(page)
}
