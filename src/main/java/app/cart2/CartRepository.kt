/*
 * Publishes the cart's item count through a state flow and fetches the cart from the network.
 * observeCartQuantity may start one forced refresh, which runs on IO under the mutex through
 * runCartTask, and then hands the flow to the caller's collector. refreshCart returns the cached
 * response only while it is valid and at most 180 seconds old; otherwise it clears the cache and
 * fetches. submitQuantity writes a count straight into the flow, blocks later refreshes and saves
 * the count in the background.
 */
package app.cart2

import app.cms.layout.CmsPageLayoutData
import app.data.CartQuantityPreference
import app.data.UserRepository
import app.logging.Logger
import cart.CartResponse
import cart.tracking.CartTracker
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CartRepository(
    private val cartNetwork: CartNetwork,
    private val cartQuantityRepository: CartQuantityPreference,
    private val cartStatusTracker: CartTracker,
    private val userRepository: UserRepository
) {

    private var cachedResponse: CartResponse? = null
    private var cachedCart: CmsPageLayoutData? = null
    private var lastRefreshTime: Date? = null
    /**
     * refreshCart uses cached data only when this is true and cachedResponse and lastRefreshTime
     * are both non-null.
     */
    private var cacheValid = false
    /**
     * Read under synchronized in observeCartQuantity but written on IO threads and by
     * submitQuantity, so writes must be visible across threads.
     */
    @Volatile
    private var canRefresh = true

    private val mutex = Mutex()

    private val quantityFlow = MutableStateFlow(0)

    private suspend fun getSubscriberName(): String {
        // Falls back to "guest" when there is no user or profile id.
        return userRepository.fetchUser()?.profile?.id ?: "guest"
    }

    // Runs the block on IO under the cart lock; afterwards the quantity refresh flag is set to enableRefresh.
    private suspend fun <T> runCartTask(
        enableRefresh: Boolean = true,
        block: suspend () -> T
    ): T =
        withContext(Dispatchers.IO) {
            mutex.withLock {
                // canRefresh is set only when block returns; if block throws, the flag keeps its
                // previous value.
                block().also { canRefresh = enableRefresh }
            }
        }

    /**
     * Resets every cache field, so the next refreshCart call goes to the network, and clears the
     * tracker's last event.
     */
    fun clearCache() {
        cacheValid = false
        cachedResponse = null
        cachedCart = null
        lastRefreshTime = null
        cartStatusTracker.lastEvent = null
    }

    suspend fun observeCartQuantity(
        shouldRefresh: Boolean,
        collector: FlowCollector<Int>
    ) {
        // The check and the clear happen in one synchronized step, so two concurrent callers
        // cannot both start a refresh.
        val startRefresh = synchronized(this) {
            if (canRefresh && shouldRefresh) {
                canRefresh = false
                true
            } else {
                false
            }
        }
        if (startRefresh) {
            try {
                runCartTask(enableRefresh = false) {
                    // force = true skips the cache, so this always fetches from the network.
                    quantityFlow.value = refreshCart(force = true).cartQuantity
                }
            } catch (throwable: Throwable) {
                Logger.log(
                    4,
                    "CartRepository observeCartQuantity: refresh failed!",
                    throwable
                )
            }
        }

        // Collecting a StateFlow never completes, so this suspends until the caller's coroutine is
        // cancelled.
        quantityFlow.collect(collector)
    }

    private suspend fun refreshCart(
        force: Boolean
    ): CartResponse {
        val cached = cachedResponse
        val lastRefresh = lastRefreshTime

        if (
            cached != null &&
            lastRefresh != null &&
            cacheValid &&
            !force &&
            lastRefresh.time + 180_000L >= Date().time
        ) {
            // Fills a missing emptyCartCmsPage from cachedCart.
            return cached.copy(
                emptyCartCmsPage = cached.emptyCartCmsPage ?: cachedCart
            )
        }

        // The cache is cleared before the fetch, so if fetchCart throws, the cache stays invalid.
        cacheValid = false
        cachedResponse = null
        cachedCart = null
        lastRefreshTime = null

        val fresh = cartNetwork.fetchCart()

        cacheValid = true

        return fresh.copy(
            emptyCartCmsPage = fresh.emptyCartCmsPage ?: cachedCart
        )
    }

    fun submitQuantity(
        quantity: Int
    ) {
        quantityFlow.value = quantity
        // Stops a later observeCartQuantity from overwriting the submitted count with a refresh.
        canRefresh = false

        GlobalScope.launch(Dispatchers.IO) {
            // Save failures are ignored because the flow already holds the new count.
            runCatching {
                cartQuantityRepository.update(quantity.toLong())
            }
        }
    }
}
