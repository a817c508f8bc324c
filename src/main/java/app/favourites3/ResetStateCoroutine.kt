/*
 * Reloads the favourites list by passing null to loadFavouritesList.
 */
package app.favourites3

suspend fun resetState(viewModel: FavouritesViewModel) {
    viewModel.loadFavouritesList(null)
}
