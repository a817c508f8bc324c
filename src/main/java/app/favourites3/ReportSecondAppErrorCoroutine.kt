/*
 * Routes a CMS intent to the screen's cmsViewModel with the generic error handler.
 */
package app.favourites3

import cmsscreen.CmsIntent

suspend fun reportSecondAppError(
    viewModel: FavouritesViewModel,
    appError: CmsIntent,
) {
    viewModel.cmsViewModel.handleIntent(
        appError,
        viewModel::handleGenericAppError,
    )
}
