/*
 * Writes PartialLoadingView.currentMode into a Bundle under "currentMode" on save and reads it
 * back on restore, keeping the superclass state as the Bundle's parent entry.
 */
package pl.valvotra.mobile.ui.widgets.loading

import android.os.Bundle
import android.os.Parcelable
import icepick.Bundler
import icepick.Injector

open class `PartialLoadingView$$Icepick`<T : PartialLoadingView> : Injector.View<T>() {

    override fun restore(view: T, inState: Parcelable?): Parcelable? {
        // Restore expects the Bundle produced by save; any other Parcelable throws
        // ClassCastException.
        val state = inState as Bundle
        view.currentMode = H.getInt(state, "currentMode")
        return super.restore(view, H.getParent(state))
    }

    override fun save(view: T, outState: Parcelable?): Parcelable? {
        return H.putParent(super.save(view, outState)).apply {
            H.putInt(this, "currentMode", view.currentMode)
        }
    }

    private companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>?>()

        private val H = Injector.Helper(
            "pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView$\$Icepick.",
            BUNDLERS
        )
    }
}
