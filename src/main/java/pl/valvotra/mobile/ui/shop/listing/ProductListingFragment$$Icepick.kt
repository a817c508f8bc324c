/*
 * Saves and restores the fragment's showNavigationBar flag in a Bundle through the Icepick helper
 * H, which is built from a fixed key prefix and an empty BUNDLERS map. A null state returns early,
 * leaving the field and the superclass state as they were.
 */
package pl.valvotra.mobile.ui.shop.listing

import android.os.Bundle
import icepick.Bundler
import icepick.Injector

open class `ProductListingFragment$$Icepick`<T : ProductListingFragment>: Injector.Object<T>() {

  override fun restore(target: T, state: Bundle?) {
    if (state == null) {
      return
    }
    target.showNavigationBar = H.getBoolean(state, "showNavigationBar")
    super.restore(target, state)
  }

  override fun save(target: T, state: Bundle) {
    super.save(target, state)
    H.putBoolean(state, "showNavigationBar", target.showNavigationBar)
  }

  companion object {
    private val BUNDLERS: MutableMap<String, Bundler<*>> =
      HashMap()
    private val H: Injector.Helper =
      Injector.Helper(
        "pl.valvotra.mobile.ui.shop.listing.ProductListingFragment\$\$Icepick.",
        BUNDLERS
      )
  }
}
