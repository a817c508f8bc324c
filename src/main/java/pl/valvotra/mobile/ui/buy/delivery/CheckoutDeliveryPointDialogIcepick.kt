/*
 * Copies the dialog's deliveryPoint into a Bundle and back through Injector.Helper. Keys are
 * prefixed with this helper's full class name, and the BUNDLERS map stays empty.
 */
package pl.valvotra.mobile.ui.buy.delivery

import android.os.Bundle
import icepick.Bundler
import icepick.Injector

/**
 * Saves and restores the @State fields of [CheckoutDeliveryPointDialog].
 */
class `CheckoutDeliveryPointDialog$$Icepick`<T : CheckoutDeliveryPointDialog> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper("pl.valvotra.mobile.ui.buy.delivery.CheckoutDeliveryPointDialog\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle?) {
        // A null bundle means there is nothing to restore, so the injected argument is kept.
        if (state == null) {
            return
        }
        target.deliveryPoint = H.getParcelable(state, "deliveryPoint")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.putParcelable(state, "deliveryPoint", target.deliveryPoint)
    }
}
