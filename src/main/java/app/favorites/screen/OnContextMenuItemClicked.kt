/*
 * UI event carrying a product context menu state and a chosen item id.
 */
package app.favorites.screen

import favourites.ProductContextMenuState

internal data class OnContextMenuItemClicked(val actionMenuState: ProductContextMenuState, val id: String) : UiEvent
