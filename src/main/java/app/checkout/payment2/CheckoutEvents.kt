/*
 * Defines the analytics events that serve as performance-trace keys for setting the delivery
 * method, setting the payment method and creating an order.
 */
package app.checkout.payment2

import analytics.AnalyticsEvent

object CheckoutEvents {

    val setDeliveryMethodEvent = AnalyticsEvent("checkout_summary_set_delivery_method", "checkout_summary_set_delivery_method")
    val setPaymentMethodEvent = AnalyticsEvent("checkout_summary_set_payment_method", "checkout_summary_set_payment_method")
    val createOrderEvent = AnalyticsEvent("checkout_create_order", "checkout_create_order")

}
