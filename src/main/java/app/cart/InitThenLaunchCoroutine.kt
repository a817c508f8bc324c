/*
 * Loads market details first, then runs the cart and club loads inside a coroutineScope, which
 * returns only after both finish.
 */
package app.cart

import kotlinx.coroutines.coroutineScope

suspend fun initThenLaunchCoroutine(
    this_: CartViewModel,
    uiDetector: () -> Unit,
    isNetworkCallAllowed: Boolean,
    refreshOtherData: Boolean,
): Unit {
    this_.loadMarketDetails()
    coroutineScope {
        launchAndCombineCoroutine(this, this_, isNetworkCallAllowed, refreshOtherData, uiDetector)
    }
}
