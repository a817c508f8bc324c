/*
 * UI event carrying the favourites row whose product is to be removed.
 */
package app.favorites.screen

import favourites.DefaultFavouritesRowState

internal data class RemoveFromFavourites(val product: DefaultFavouritesRowState) : UiEvent
