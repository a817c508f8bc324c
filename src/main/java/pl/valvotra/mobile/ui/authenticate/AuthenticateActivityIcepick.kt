/*
 * Saves and restores the activity's five @State fields through a Bundle, using the helper's typed
 * get and put calls. On recreation, restore runs after the extras have been injected, so saved
 * values win. On a first launch restore gets a null bundle and changes nothing.
 */
package pl.valvotra.mobile.ui.authenticate

import android.os.Bundle

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

import pl.valvotra.mobile.analytics.EventValueParcel

class `AuthenticateActivity$$Icepick`<T : AuthenticateActivity> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        /**
         * The class-name string namespaces the keys in the bundle, so they do not collide with
         * other entries.
         */
        private val H = Injector.Helper("pl.valvotra.mobile.ui.authenticate.AuthenticateActivity\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle?) {
        // A null bundle means there is nothing to restore, and the fields keep their injected
        // values.
        if (state == null) {
            return
        }
        target.tabPosition = H.getInt(state, "tabPosition")
        target.navigateBack = H.getBoolean(state, "navigateBack")
        target.buyAsGuest = H.getBoolean(state, "buyAsGuest")
        target.previousScreenName = H.getString(state, "previousScreenName")
        target.sourceAction = H.getParcelable(state, "sourceAction") as EventValueParcel?
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        // The superclass state is written before this class's own fields.
        super.save(target, state)
        H.putInt(state, "tabPosition", target.tabPosition)
        H.putBoolean(state, "navigateBack", target.navigateBack)
        H.putBoolean(state, "buyAsGuest", target.buyAsGuest)
        H.putString(state, "previousScreenName", target.previousScreenName)
        H.putParcelable(state, "sourceAction", target.sourceAction)
    }

}
