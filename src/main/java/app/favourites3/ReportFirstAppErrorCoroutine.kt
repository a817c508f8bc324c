/*
 * Routes a CMS intent to the added-to-cart dialog's CMS view model with the generic error handler.
 */
package app.favourites3

import cmsscreen.CmsIntent

suspend fun reportFirstAppError(
    viewModel: FavouritesViewModel,
    appError: CmsIntent,
) {
    viewModel.addedToCartDialogCmsViewModel.handleIntent(
        appError,
        viewModel::handleGenericAppError,
    )
}
