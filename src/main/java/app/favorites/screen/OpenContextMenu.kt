/*
 * UI event carrying the favourites row whose context menu should open.
 */
package app.favorites.screen

import favourites.DefaultFavouritesRowState

internal data class OpenContextMenu(val item: DefaultFavouritesRowState) : UiEvent
