/*
 * Bundles what the checkout screen shows: the checkout response, display flags, and optional
 * payment, subscription, dialog and club data.
 */
package app.checkout.state

import app.dialog2.DialogSlots
import club.JalreNoState
import com.valvotra.modivoapp.feature.checkout.summary.model.PaymentExtraData
import deliveryoptions.CheckoutResponse
import product.ProductId

data class CheckoutScreenState(
    val showInfoAboutMerchant: Boolean,
    val checkoutResponse: CheckoutResponse,
    val showSelectedPointOnBanner: Boolean,
    val paymentExtraData: PaymentExtraData?,
    val goldSubscriptionProductId: ProductId?,
    val dialogState: DialogSlots?,
    val jalreNoState: JalreNoState?
) {
    /**
     * True only when jalreNoState is non-null and isMember is true, so a null club state counts as
     * no membership.
     */
    val hasJalreNoMembership = jalreNoState?.isMember == true
}
