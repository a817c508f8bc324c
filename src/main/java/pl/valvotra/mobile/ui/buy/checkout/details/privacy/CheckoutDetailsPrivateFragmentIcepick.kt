/*
 * Writes the private fragment's addresses to a Bundle as a parcelable and reads them back. The key
 * is prefixed with this class's name through H, so save and restore must use the same key string.
 */
package pl.valvotra.mobile.ui.buy.checkout.details.privacy

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import pl.valvotra.mobile.data.checkout.AddressParcelableModel

// Icepick finds this class by name to save and restore the fragment's @State fields.
class `CheckoutDetailsPrivateFragment$$Icepick`<T : CheckoutDetailsPrivateFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper("pl.valvotra.mobile.ui.buy.checkout.details.privacy.CheckoutDetailsPrivateFragment\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle?) {
		// Without a saved bundle, the field is left as it is.
		if (state == null) {
			return
		}
		target.addresses = H.getParcelable(state, "addresses")
		super.restore(target, state)
	}

    override fun save(target: T, state: Bundle) {
        // The superclass state is saved before this fragment's field.
        super.save(target, state)
        H.putParcelable(state, "addresses", target.addresses)
	}

}
