/*
 * Turns BeginCheckoutData into an AnalyticsEvent named begin_checkout. The secondary constructor
 * wraps each item in ItemWrapper, and the parameters map is rebuilt on each read.
 */
package analytics.firebase

import app.analytics.event.BeginCheckoutData
import app.analytics.item.ItemWrapper
import app.value.AnalyticsEvent

data class FirebaseBeginCheckoutEvent (
        val coupon: String?,
        val currency: String,
        val items: List<ItemWrapper>,
        val cartPrice: Double
): AnalyticsEvent {


        constructor(event: BeginCheckoutData) : this(
                coupon = event.coupon,
                currency = event.currency,
                items = event.items.map { ItemWrapper(it) },
                cartPrice = event.cartPrice
        )

        override val eventName: String = "begin_checkout"

        override val parameters: Map<String, Any?>
                get() = listOfNotNull(
                        "coupon" to coupon,
                        "currency" to currency,
                        "items" to items,
                        "value" to cartPrice
                ).toMap()

}
