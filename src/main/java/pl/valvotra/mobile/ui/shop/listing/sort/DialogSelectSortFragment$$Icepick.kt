/*
 * Saves the fragment's currentSortType into a state Bundle under the key "currentSortType" and
 * reads it back on restore, so the chosen sort survives recreation. Save lets the parent injector
 * write first, while restore sets the field before handing over to the parent.
 */
package pl.valvotra.mobile.ui.shop.listing.sort

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import pl.valvotra.mobile.ui.filter.overview.SortType
import java.util.HashMap

class `DialogSelectSortFragment$$Icepick`<T : DialogSelectSortFragment> : Injector.Object<T>() {

    override fun restore(target: T, state: Bundle?) {
        // With no saved bundle there is nothing to read, so the field keeps its current value and
        // the parent restore is skipped.
        if (state == null) return

        target.currentSortType = helper.getParcelable(state, "currentSortType") as pl.valvotra.mobile.ui.filter.overview.SortType

        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)

        helper.putParcelable(state, "currentSortType", target.currentSortType)
    }

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val helper = Injector.Helper(
            "pl.valvotra.mobile.ui.shop.listing.sort.DialogSelectSortFragment\$\$Icepick.", BUNDLERS
        )
    }
}
