/*
 * Suspend block run by BuyGoldBanner's LaunchedEffect; it sends a join_brand_gold checkout
 * analytics event.
 */
package app.obrorio

import app.analytics.event.CheckoutEvents
import kotlinx.coroutines.CoroutineScope
import app.productsizes.Analytics

val trackJoinGoldEvent: suspend CoroutineScope.() -> Unit = {
    Analytics.track(CheckoutEvents("join_brand_gold"))
}
