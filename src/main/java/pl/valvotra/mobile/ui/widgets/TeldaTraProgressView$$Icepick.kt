/*
 * Saves and restores TeldaTraProgressView's three point fields in a Bundle, keyed by field name,
 * with the superclass state nested as the parent entry. restore reads the ints before passing the
 * parent state to super, and save stores super's state first and then adds the ints.
 */
package pl.valvotra.mobile.ui.widgets

import android.os.Bundle
import android.os.Parcelable
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

class `TeldaTraProgressView$$Icepick`<T : TeldaTraProgressView> : Injector.View<T>() {
  override fun restore(target: T, state: Parcelable?): Parcelable? {
    val bundle = state as Bundle?
    target.userPoints = H.getInt(bundle, "userPoints")
    target.goldMinPoints = H.getInt(bundle, "goldMinPoints")
    target.platinumMinPoints = H.getInt(bundle, "platinumMinPoints")
    return super.restore(target, H.getParent(bundle))
  }

  override fun save(target: T, state: Parcelable?): Parcelable? {
    val bundle = H.putParent(super.save(target, state))
    H.putInt(bundle, "userPoints", target.userPoints)
    H.putInt(bundle, "goldMinPoints", target.goldMinPoints)
    H.putInt(bundle, "platinumMinPoints", target.platinumMinPoints)
    return bundle
  }

  companion object {
    private val BUNDLERS = HashMap<String, Bundler<*>>()

    private val H = Injector.Helper("pl.valvotra.mobile.ui.widgets.TeldaTraProgressView\$\$Icepick.", BUNDLERS)
  }
}
