/*
 * Writes the whole favourite set to the repository under the store's mutex, on the repository's
 * dispatcher.
 */
package app.favourites

import app.data.replaceFavourites
import app.product.ProductId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.replaceFavouritesCoroutine(
    store: FavouriteProductsStore,
    repositoryStore: FavouriteProductsStore,
    productIds: MutableSet<ProductId>,
) {
    store.mutex.withLock {
        // A coroutine cancelled while waiting for the lock stops here and writes nothing.
        ensureActive()
        // Repository failures are swallowed; the in-memory state is already updated.
        runCatching {
            withContext(repositoryStore.favouriteProductIdRepository.dispatcher) {
                repositoryStore.favouriteProductIdRepository
                    .replaceFavourites(productIds)
            }
        }
    }
}
