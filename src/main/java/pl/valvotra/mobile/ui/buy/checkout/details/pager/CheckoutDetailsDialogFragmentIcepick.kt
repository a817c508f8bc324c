/*
 * Writes the dialog's userAddresses to a Bundle as a parcelable and reads it back. The key is
 * prefixed with this class's name through H, so restore must use the same key string that save
 * uses.
 */
package pl.valvotra.mobile.ui.buy.checkout.details.pager

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import pl.valvotra.mobile.data.checkout.UserAddressModel

// Icepick finds this class by name to save and restore the fragment's @State fields.
class `CheckoutDetailsDialogFragment$$Icepick`<T : CheckoutDetailsDialogFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper("pl.valvotra.mobile.ui.buy.checkout.details.pager.CheckoutDetailsDialogFragment\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle?) {
		// A null bundle means there is no saved state, so restore leaves the field unchanged.
		if (state == null) {
			return
		}
		target.userAddresses = H.getParcelable(state, "userAddresses")
		super.restore(target, state)
	}

    override fun save(target: T, state: Bundle) {
        // The superclass state is written first, and then this class adds its own field.
        super.save(target, state)
        H.putParcelable(state, "userAddresses", target.userAddresses)
	}

}
