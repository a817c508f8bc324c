/*
 * Saves the dialog's current and maximum quantities into a Bundle as int entries and reads them
 * back. The keys are the field names under the prefix held by helper. The dialog's
 * Icepick.saveInstanceState and restoreInstanceState calls reach save and restore.
 */
package pl.valvotra.mobile.ui.buy.cart

import android.os.Bundle
import icepick.Bundler
import icepick.Injector

class `ChangeQuantityDialogFragment$$Icepick`<T : ChangeQuantityDialogFragment> : Injector.Object<T>() {

    override fun restore(target: T, state: Bundle?) {
        // A null Bundle means there is no saved state, so the fields keep the values already
        // injected from the arguments.
        if (state == null) {
            return
        }
        target.currentQuantity = helper.getInt(state, "currentQuantity")
        target.maxQuantity = helper.getInt(state, "maxQuantity")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        helper.putInt(state, "currentQuantity", target.currentQuantity)
        helper.putInt(state, "maxQuantity", target.maxQuantity)
    }

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val helper = Injector.Helper("pl.valvotra.mobile.ui.buy.cart.ChangeQuantityDialogFragment\$\$Icepick.", BUNDLERS)
    }
}
