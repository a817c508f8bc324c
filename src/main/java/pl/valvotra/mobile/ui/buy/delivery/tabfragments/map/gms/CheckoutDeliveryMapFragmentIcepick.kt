/*
 * Writes the five @State fields of CheckoutDeliveryMapFragment into a Bundle and reads them back
 * through Icepick's Injector. Each field name serves as its key under the class-specific prefix
 * given to H.
 */
package pl.valvotra.mobile.ui.buy.delivery.tabfragments.map.gms

import android.os.Bundle
import icepick.Bundler
import icepick.Injector

class `CheckoutDeliveryMapFragment$$Icepick`<T : CheckoutDeliveryMapFragment> : Injector.Object<T>() {

    /**
     * A null Bundle leaves the fields untouched; otherwise this class's fields are restored before
     * the superclass state.
     */
    override fun restore(target: T, state: Bundle?) {
        if (state == null) {
            return
        }
        target.hasLocationAccess = H.getBoolean(state, "hasLocationAccess")
        target.storeId = H.getString(state, "storeId")
        target.methodId = H.getString(state, "methodId")
        target.isCameraSet = H.getBoolean(state, "isCameraSet")
        target.wasDataLoaded = H.getBoolean(state, "wasDataLoaded")

        super.restore(target, state)
    }

    /**
     * Superclass state is written first; the keys here must match those read in restore.
     */
    override fun save(target: T, state: Bundle) {
        super.save(target, state)

        H.putBoolean(state, "hasLocationAccess", target.hasLocationAccess)
        H.putString(state, "storeId", target.storeId)
        H.putString(state, "methodId", target.methodId)
        H.putBoolean(state, "isCameraSet", target.isCameraSet)
        H.putBoolean(state, "wasDataLoaded", target.wasDataLoaded)
    }

    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        private val H = Injector.Helper("pl.valvotra.mobile.ui.buy.delivery.tabfragments.map.gms.CheckoutDeliveryMapFragment$\$Icepick.", BUNDLERS)
    }
}
