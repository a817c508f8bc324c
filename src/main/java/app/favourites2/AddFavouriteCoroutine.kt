/*
 * Sends one product to the remote add-favourites call; if that call throws, the local addition is
 * undone in the store before the exception is rethrown.
 */
package app.favourites2

import app.product.ProductId

class AddFavouriteCoroutine(
    private val source: FavouritesRepository,
    private val favourite: ProductId
) {
    suspend operator fun invoke(): Result<Unit> {
        val store = source.store
        return runCatching<Unit> {
            source.actionInvoker.apiProvider.getApi().addFavourites(listOf(favourite))
        }.onFailure { e ->
            // Roll back the optimistic local change
            store.removeFavourite(favourite)
            // Also drops any pending remove job for this product.
            store.removeJobs.remove(favourite)
            throw e
        }
    }
}
