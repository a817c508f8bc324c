/*
 * Packs one of two click actions into a single () -> Unit object. Each constructor stores a kind
 * and puts its callback, flag, method object and variant into shared loosely typed fields, and
 * invoke casts them back according to kind. Kind 0 tracks a shipping event and opens delivery
 * methods for a cart, but only when isActive is false. Kind 1 always sends an
 * OnAggregatedFilterItemClicked whose flag is the inverse of isActive.
 */
package app.checkout.giftcards

import checkoutcontext.CheckoutContext
import checkoutparams.CheckoutParams
import app.checkout.state.DeliveryMethodViewItem
import deliveryoptions.Cart2
import app.analytics.event.GenericCheckoutChangeShippingEvent
import app.analytics.event.GenericCheckoutChooseShippingEvent
import app.ui.screens.OnAggregatedFilterItemClicked
import java.io.Serializable
import tracking.NoOpTracker

// Holds two click handlers; kind selects which one runs.
class DeliveryMethodLambda : () -> Unit {
    /**
     * Set to 0 by the cart constructor and to 1 by the checkout-context constructor; invoke treats
     * every value other than 0 the same way as 1.
     */
    val kind: Int
    val callback: Function1<*, *>
    val isActive: Boolean
    val method: Any?
    val variant: Serializable

    constructor(
        callback: (OnAggregatedFilterItemClicked) -> Unit,
        isActive: Boolean,
        method: CheckoutContext,
        variant: CheckoutParams
    ) {
        kind = 1
        this.callback = callback
        this.isActive = isActive
        this.method = method
        this.variant = variant
    }

    constructor(
        isActive: Boolean,
        method: DeliveryMethodViewItem?,
        callback: (Cart2) -> Unit,
        variant: Cart2
    ) {
        kind = 0
        this.isActive = isActive
        this.method = method
        this.callback = callback
        this.variant = variant
    }

    /**
     * The casts rely on each constructor storing exactly the types that its kind's branch reads
     * back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewItem = method as DeliveryMethodViewItem?
                val cart = variant as Cart2
                if (!isActive) {
                    if (viewItem != null) {
                        NoOpTracker.noOpTracker.track(GenericCheckoutChangeShippingEvent())
                    } else {
                        NoOpTracker.noOpTracker.track(GenericCheckoutChooseShippingEvent())
                    }
                    (callback as (Cart2) -> Unit)(cart)
                }
            }
            else -> {
                val context = method as CheckoutContext
                val params = variant as CheckoutParams
                val event = OnAggregatedFilterItemClicked(!isActive, context.id, params)
                (callback as (OnAggregatedFilterItemClicked) -> Unit)(event)
            }
        }
    }
}
