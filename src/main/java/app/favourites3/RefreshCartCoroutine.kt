/*
 * Only asks the view model to check whether notifications are enabled.
 */
package app.favourites3

suspend fun refreshCart(viewModel: FavouritesViewModel) {
    viewModel.checkEnableNotifications()
}
