/*
 * Stores StatePositionRecyclerView's vertical and horizontal offsets as Ints in a Bundle on save
 * and reads them back on restore, keeping the RecyclerView's own state as the Bundle's parent.
 */
package pl.valvotra.mobile.ui.widgets.recycler

import android.os.Bundle
import android.os.Parcelable
import icepick.Bundler
import icepick.Injector

open class `StatePositionRecyclerView$$Icepick`<T : StatePositionRecyclerView>: Injector.View<T>() {

    override fun restore(view: T, inState: Parcelable?): Parcelable? {
        // Restore expects the Bundle produced by save; any other Parcelable throws
        // ClassCastException.
        val state = inState as Bundle
        view.verticalScroll = H.getInt(state, "verticalScroll")
        view.horizontalScroll = H.getInt(state, "horizontalScroll")

        return super.restore(view, H.getParent(state))
    }

    override fun save(view: T, outState: Parcelable?): Parcelable? {
        return H.putParent(super.save(view, outState)).apply {
            H.putInt(this, "verticalScroll", view.verticalScroll)
            H.putInt(this, "horizontalScroll", view.horizontalScroll)
        }
    }

    private companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>?>()

        private val H = Injector.Helper(
            "pl.valvotra.mobile.ui.widgets.recycler.StatePositionRecyclerView$\$Icepick.",
            BUNDLERS
        )
    }
}
