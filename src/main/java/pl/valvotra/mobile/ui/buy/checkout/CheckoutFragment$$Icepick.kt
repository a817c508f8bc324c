/*
 * Saves the checkout fragment's current order into a Bundle as a Parcelable under the key
 * currentOrder and reads it back. The read is cast to a nullable PlacedOrderDetailsParcel, so a
 * null order is accepted. Saving first lets the base class write its own entries.
 */
package pl.valvotra.mobile.ui.buy.checkout

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import pl.valvotra.mobile.ui.buy.checkout.data.PlacedOrderDetailsParcel

class `CheckoutFragment$$Icepick`<T : CheckoutFragment> : Injector.Object<T>() {

    override fun restore(target: T, state: Bundle?) {
        // Without a saved Bundle, restore does nothing and currentOrder keeps its present value.
        if (state == null) {
            return
        }
        target.currentOrder = helper.getParcelable<PlacedOrderDetailsParcel>(state, "currentOrder") as PlacedOrderDetailsParcel?
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        helper.putParcelable(state, "currentOrder", target.currentOrder)
    }

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val helper =
            Injector.Helper("pl.valvotra.mobile.ui.buy.checkout.CheckoutFragment\$\$Icepick.", BUNDLERS)
    }
}
