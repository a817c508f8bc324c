/*
 * Holds the favourite product IDs in memory and saves each change to the repository in the
 * background. Add, remove and replace first change the MutableStateFlow, so observers see the new
 * set at once. Each then launches a GlobalScope coroutine on Dispatchers.IO that writes the change
 * to the repository. The remove and replace writers lock this store's mutex, so only one of them
 * writes at a time.
 */
package app.favourites

import app.data.FavouriteProductRepository
import app.product.ProductId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class FavouriteProductsStore(
    val favouriteProductIdRepository: FavouriteProductRepository,
) {
    /**
     * Public so the writer functions in this package can lock it and run their repository calls
     * one at a time.
     */
    val mutex = Mutex()
    private val favouriteIds = MutableStateFlow<Set<ProductId>>(emptySet())

    private val addJobs = HashMap<ProductId, Job>()

    private val removeJobs = HashMap<ProductId, Job>()

    private val replaceJobs = HashMap<ProductId, Job>()

    private val batchJobs = HashMap<ProductId, Job>()
    private var loaded = false

    private var job: Job? = null

    /**
     * Suspends until cancelled, because collecting a StateFlow never completes; the collector gets
     * the current set first, then each later set that differs from the one before.
     */
    suspend fun observeFavourites(collector: FlowCollector<Set<ProductId>>): Unit {
        return favouriteIds.collect(collector)
    }

    fun addFavourite(productId: ProductId) {
        // The value is updated atomically, so concurrent calls from different threads keep every
        // update.
        favouriteIds.update { it + productId }
        GlobalScope.launch(Dispatchers.IO) {
            addFavouriteCoroutine(this@FavouriteProductsStore, this@FavouriteProductsStore, productId)
        }
    }

    fun removeFavourite(productId: ProductId) {
        favouriteIds.update { it - productId }
        GlobalScope.launch(Dispatchers.IO) {
            removeFavouriteCoroutine(this@FavouriteProductsStore, this@FavouriteProductsStore, productId)
        }
    }

    fun replaceFavourites(productIds: MutableSet<ProductId>) {
        favouriteIds.value = productIds
        GlobalScope.launch(Dispatchers.IO) {
            replaceFavouritesCoroutine(this@FavouriteProductsStore, this@FavouriteProductsStore, productIds)
        }
    }

}
