/*
 * Holds the analytics event names for setting the delivery and payment methods; each
 * AnalyticsEvent passes that same name as both of its constructor arguments.
 */
package app.checkout3

import app.analytics.AnalyticsEvent

object CheckoutEvents {

    const val setDeliveryMethodEventName: String = "checkout_set_delivery_method"
    const val setPaymentMethodEventName: String = "checkout_set_payment_method"

    val setDeliveryMethodEvent: AnalyticsEvent = AnalyticsEvent(
        setDeliveryMethodEventName,
        setDeliveryMethodEventName,
    )

    val setPaymentMethodEvent: AnalyticsEvent = AnalyticsEvent(
        setPaymentMethodEventName,
        setPaymentMethodEventName,
    )
}
