/*
 * Saves the four URL fields of WebOnlinePaymentActivity into a Bundle and restores them, keyed by
 * field name under the prefix given to the shared helper. save writes the superclass state first
 * and then the strings. restore reads the strings first and then passes the bundle to the
 * superclass.
 */
package pl.valvotra.mobile.ui.buy

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

class `WebOnlinePaymentActivity$$Icepick`<T : WebOnlinePaymentActivity> : Injector.Object<T>() {
    companion object {

        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()

        private val H: Injector.Helper = Injector.Helper(
            "pl.valvotra.mobile.ui.buy.WebOnlinePaymentActivity\$\$Icepick.",
            BUNDLERS
        )
    }

    override fun restore(target: T, state: Bundle?) {
        // A null bundle means there is no saved state, so the fields keep the values they already
        // hold, such as those injected from the launch intent.
        if (state == null) {
            return
        }

        target.paymentUrl = H.getString(state, "paymentUrl")
        target.successUrlPrefix = H.getString(state, "successUrlPrefix")
        target.successUrlPrefix2 = H.getString(state, "successUrlPrefix2")
        target.failureUrlPrefix = H.getString(state, "failureUrlPrefix")

        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)

        H.putString(state, "paymentUrl", target.paymentUrl)
        H.putString(state, "successUrlPrefix", target.successUrlPrefix)
        H.putString(state, "successUrlPrefix2", target.successUrlPrefix2)
        H.putString(state, "failureUrlPrefix", target.failureUrlPrefix)
    }
}
