/*
 * Saves and restores the dialog's three @State fields in a Bundle using the Icepick injector. save
 * calls super first and then writes the fields. restore reads the fields and then calls super. A
 * null bundle leaves the fields at their argument values. The callback properties are not part of
 * this state.
 */
package pl.valvotra.mobile.ui.shared.dialogs

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

open class `ClubAfterJoinDialogFragment$$Icepick`<T : ClubAfterJoinDialogFragment> : Injector.Object<T>() {

    override fun restore(target: T, state: Bundle?) {
        if (state == null) {
            return
        }
        target.status = H.getString(state, "status")
        target.discountPercentText = H.getString(state, "discountPercentText")
        target.statusColor = H.getInt(state, "statusColor")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        H.putString(state, "status", target.status)
        H.putString(state, "discountPercentText", target.discountPercentText)
        H.putInt(state, "statusColor", target.statusColor)
    }

    companion object {
        /**
         * Empty bundler map: every field here is a String or Int, which the helper's plain put and
         * get calls handle.
         */
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val H = Injector.Helper(
            "pl.valvotra.mobile.ui.shared.dialogs.ClubAfterJoinDialogFragment\$\$Icepick.",
            BUNDLERS
        )
    }
}
