/*
 * Writes the four point counts of `CartTeldaTraProgressView` into a Bundle that also holds the
 * parent view state, and reads them back on restore. Saving stores the parent state first and then
 * the ints. Restoring reads the ints and then hands the nested parent state up the chain.
 */
package pl.valvotra.mobile.ui.widgets

import android.os.Bundle
import android.os.Parcelable
import icepick.Bundler
import icepick.Injector

/** Saves and restores the @State fields of CartTeldaTraProgressView; Icepick finds it by its class name */
class `CartTeldaTraProgressView$$Icepick`<T: CartTeldaTraProgressView> : Injector.View<T>() {

    companion object {
        /**
         * Left empty, since each saved field is a plain Int.
         */
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        /**
         * Keys passed to `helper` are combined with this class-name string.
         */
        private val helper = Injector.Helper("pl.valvotra.mobile.ui.widgets.CartTeldaTraProgressView\$\$Icepick.", BUNDLERS)
    }

    override fun restore(injectable: T, state: Parcelable?): Parcelable? {
        // Assumes `state` is the Bundle produced by `save` below; any other Parcelable fails this
        // cast.
        val bundle = state as Bundle
        injectable.userPoints = helper.getInt(bundle, "userPoints")
        injectable.goldMinPoints = helper.getInt(bundle, "goldMinPoints")
        injectable.platinumMinPoints = helper.getInt(bundle, "platinumMinPoints")
        injectable.nextPoints = helper.getInt(bundle, "nextPoints")
        return super.restore(injectable, helper.getParent(bundle))
    }

    override fun save(injectable: T, state: Parcelable?): Parcelable? {
        // The parent's saved state is stored inside the same Bundle, which is why `restore` gets
        // it back with `getParent`.
        val bundle = helper.putParent(super.save(injectable, state))
        helper.putInt(bundle, "userPoints", injectable.userPoints)
        helper.putInt(bundle, "goldMinPoints", injectable.goldMinPoints)
        helper.putInt(bundle, "platinumMinPoints", injectable.platinumMinPoints)
        helper.putInt(bundle, "nextPoints", injectable.nextPoints)
        return bundle
    }
}
