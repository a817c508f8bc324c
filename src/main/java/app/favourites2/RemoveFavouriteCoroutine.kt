/*
 * Sends one product to the remote remove-favourites call; if that call throws, the product is
 * re-added to the store before the exception is rethrown.
 */
package app.favourites2

import app.product.ProductId

class RemoveFavouriteCoroutine(
    private val source: FavouritesRepository,
    private val favourite: ProductId
) {
    suspend operator fun invoke(): Result<Unit> {
        val store = source.store
        return runCatching<Unit> {
            source.actionInvoker.apiProvider.getApi().removeFavourites(listOf(favourite))
        }.onFailure { e ->
            // Roll back the optimistic local change
            store.addFavourite(favourite)
            // Also drops the pending remove job for this product.
            store.removeJobs.remove(favourite)
            throw e
        }
    }
}
