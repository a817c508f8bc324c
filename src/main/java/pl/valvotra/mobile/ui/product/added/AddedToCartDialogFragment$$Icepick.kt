/*
 * Saves the fragment's parameters into a Bundle and puts them back on recreation, under the key
 * "parameters", through an Icepick helper whose key prefix is this class's name.
 */
package pl.valvotra.mobile.ui.product.added

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

class `AddedToCartDialogFragment$$Icepick`<T : AddedToCartDialogFragment> : Injector.Object<T>() {
  companion object {
    private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
    private val H: Injector.Helper = Injector.Helper("pl.valvotra.mobile.ui.product.added.AddedToCartDialogFragment\$\$Icepick.", BUNDLERS)
  }

  override fun restore(target: T, state: Bundle?) {
    if (state == null) {
      return
    }
    // With a null state nothing is restored; a stored value of another type makes this cast throw.
    target.parameters = H.getParcelable(state, "parameters") as pl.valvotra.mobile.ui.product.added.AddedToCartDialogParameters
    super.restore(target, state)
  }

  override fun save(target: T, state: Bundle) {
    super.save(target, state)
    H.putParcelable(state, "parameters", target.parameters)
  }
}
