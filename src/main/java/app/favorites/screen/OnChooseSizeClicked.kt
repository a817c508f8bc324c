/*
 * Favourites event carrying one FavouritesItemViewEntity; as a data class, events with equal items
 * compare equal.
 */
package app.favorites.screen

import favourites.FavouritesItemViewEntity

data class OnChooseSizeClicked(
    val item: FavouritesItemViewEntity,
) : FavoritesEvent
