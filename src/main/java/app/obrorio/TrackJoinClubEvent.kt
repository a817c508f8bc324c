/*
 * Suspend block run by JoinObroRio's LaunchedEffect; it sends a join_brand_club checkout analytics
 * event.
 */
package app.obrorio

import app.analytics.event.CheckoutEvents
import kotlinx.coroutines.CoroutineScope
import app.productsizes.Analytics

val trackJoinClubEvent: suspend CoroutineScope.() -> Unit = {
    Analytics.track(CheckoutEvents("join_brand_club"))
}
