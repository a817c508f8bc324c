/*
 * Starts the cart load and the club-state load as two async children of the given scope. Both
 * results and uiDetector then go to applyCartUpdate.
 */
package app.cart

import app.cartdata.Cart
import club.ClubState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

suspend fun launchAndCombineCoroutine(
    this_: CoroutineScope,
    this_loadMarketDetails: CartViewModel,
    refreshCart: Boolean,
    refreshOtherData: Boolean,
    uiDetector: () -> Unit,
): Unit {
    // Both loads are started before either result is awaited, so they run concurrently.
    val cart: Deferred<Cart> = this_.async { fetchDataCoroutine(this_loadMarketDetails, refreshCart) }
    val clubState: Deferred<ClubState> =
        this_.async { fetchOtherDataCoroutine(this_loadMarketDetails, refreshOtherData) }
    // Runs only after both awaits return; if either load throws, await rethrows and this update is
    // skipped.
    this_loadMarketDetails.applyCartUpdate(
        cart.await(),
        clubState.await(),
        uiDetector,
    )
}
