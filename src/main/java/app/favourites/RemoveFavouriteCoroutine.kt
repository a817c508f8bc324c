/*
 * Deletes one favourite from the repository while holding the store's mutex, switching to the
 * repository's own dispatcher for the call.
 */
package app.favourites

import app.data.deleteFavouriteProduct
import app.product.ProductId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.removeFavouriteCoroutine(
    store: FavouriteProductsStore,
    repositoryStore: FavouriteProductsStore,
    productId: ProductId,
) {
    store.mutex.withLock {
        // Checked after the lock is acquired: a coroutine cancelled while waiting stops here and
        // skips the delete.
        ensureActive()
        // Repository failures are swallowed; the in-memory state is already updated.
        runCatching {
            withContext(repositoryStore.favouriteProductIdRepository.dispatcher) {
                repositoryStore.favouriteProductIdRepository
                    .deleteFavouriteProduct(productId)
            }
        }
    }
}
