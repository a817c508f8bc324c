/*
 * Saves and restores the two scroll offsets of StatePositionCustomRecyclerView in a Bundle, and
 * chains to CustomRecyclerView's saver so that class's own state is handled by the super calls.
 */
package pl.valvotra.mobile.ui.widgets.recycler

import android.os.Bundle
import android.os.Parcelable
import com.garlaro.core.ui.list.recycler.`CustomRecyclerView$$Icepick`
import icepick.Bundler
import icepick.Injector

open class `StatePositionCustomRecyclerView$$Icepick`<T : StatePositionCustomRecyclerView>: `CustomRecyclerView$$Icepick`<T>() {

    override fun restore(view: T, inState: Parcelable?): Parcelable? {
        // Both offsets are read from this Bundle before the parent state nested inside it is
        // passed up the chain.
        val state = inState as Bundle
        view.verticalScroll = H.getInt(state, "verticalScroll")
        view.horizontalScroll = H.getInt(state, "horizontalScroll")

        return super.restore(view, H.getParent(state))
    }

    override fun save(view: T, outState: Parcelable?): Parcelable? {
        // The superclass result becomes the parent entry, and the offsets are added to the
        // returned Bundle.
        return H.putParent(super.save(view, outState)).apply {
            H.putInt(this, "verticalScroll", view.verticalScroll)
            H.putInt(this, "horizontalScroll", view.horizontalScroll)
        }
    }

    private companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>?>()

        private val H = Injector.Helper(
            "pl.valvotra.mobile.ui.widgets.recycler.StatePositionCustomRecyclerView$\$Icepick.",
            BUNDLERS
        )
    }
}
