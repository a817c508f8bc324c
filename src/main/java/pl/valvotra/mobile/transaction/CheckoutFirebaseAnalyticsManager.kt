/*
 * Sends one "checkout" event through EventLoggingUtil.logEvent. The event is a Bundle built from a
 * CheckoutLoadedEventModel, and a null context makes the call do nothing.
 */
package pl.valvotra.mobile.transaction

import android.content.Context
import android.os.Bundle
import pl.valvotra.domain.event.EventLoggingUtil

object CheckoutFirebaseAnalyticsManager {
    fun logCheckoutLoaded(context: Context?, checkoutLoadedEventModel: CheckoutLoadedEventModel) {
        context?.run {
            with(Bundle()) {
                putString("delivery_method_code", checkoutLoadedEventModel.deliveryMethodCode)
                putString("payment_method", checkoutLoadedEventModel.paymentMethod)
                putString("discount_code", checkoutLoadedEventModel.discountCode)
                putDouble("cart_sum", checkoutLoadedEventModel.cartSum)
                putInt("cart_items_num", checkoutLoadedEventModel.cartItemsNum)
                putBoolean("user_data_prefilled", checkoutLoadedEventModel.userDataPrefilled)

                // this@run is the non-null Context taken from run, and this is the filled Bundle.
                EventLoggingUtil.logEvent(this@run, "checkout", this, false)
            }
        }
    }
}
