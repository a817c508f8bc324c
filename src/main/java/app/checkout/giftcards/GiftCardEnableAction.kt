/*
 * Tracks a payment event and runs onAction, only when wasEnabled is false and isToggled is true.
 * The event is the change-payment one when source is non-null, else the choose-payment one.
 */
package app.checkout.giftcards

import app.analytics.event.GenericCheckoutChangePaymentEvent
import app.analytics.event.GenericCheckoutChoosePaymentEvent

import app.checkout.payment.PaymentMethodViewEntity

import tracking.EventTracker

class GiftCardEnableAction(
    val wasEnabled: Boolean,
    val isToggled: Boolean,
    val source: PaymentMethodViewEntity?,
    val onAction: Function0<*>
) : Function0<Unit> {
    override fun invoke() {
        if (wasEnabled.not() && isToggled) {
            if (source != null) {
                EventTracker.instance.track(GenericCheckoutChangePaymentEvent())
            } else {
                EventTracker.instance.track(GenericCheckoutChoosePaymentEvent())
            }
            onAction.invoke()
        }
    }
}
