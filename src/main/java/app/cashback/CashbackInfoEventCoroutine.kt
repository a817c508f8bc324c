/*
 * Sends a CashbackInformationEvent to the noOpTracker held by ProductLabels.
 */
package app.cashback

import app.analytics.event.CashbackInformationEvent
import app.productsizes.ProductLabels

suspend fun CashbackInfoEventCoroutine() {
    ProductLabels.noOpTracker.track(CashbackInformationEvent())
}
