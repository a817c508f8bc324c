/*
 * Favourites event carrying the item whose card body was clicked in FavoriteCard.
 */
package app.favorites.screen

import favourites.FavouritesItemViewEntity

data class OnCardClick(
    val item: FavouritesItemViewEntity,
) : FavoritesEvent
