/*
 * Sends club analytics events through the tracker held by ProductLabels: card data with an
 * advertising id and ad-storage consent, a buy-subscription event and a submitted event.
 */
package app.events

import app.analytics.event.AddClubCardData
import app.analytics.event.GenericClubBuySubscriptionEvent
import app.analytics.event.GenericClubSubmittedEvent
import app.productsizes.ProductLabels

object EventDispatcher {
    fun postEvent(
        advertisingId: String?,
        isAnalyticsAdStorageAllowed: Boolean
    ) {
        ProductLabels.noOpTracker.track(AddClubCardData(isAnalyticsAdStorageAllowed, advertisingId))
    }

    /**
     * Sends the card data with no advertising id and ad storage allowed.
     */
    fun postNullEvent() {
        postEvent(null, true)
    }

    fun postBuySubscriptionEvent() {
        ProductLabels.noOpTracker.track(GenericClubBuySubscriptionEvent())
    }

    fun postSubmittedEvent() {
        ProductLabels.noOpTracker.track(GenericClubSubmittedEvent())
    }
}
