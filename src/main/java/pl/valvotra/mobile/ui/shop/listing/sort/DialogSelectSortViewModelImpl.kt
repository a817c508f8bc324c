/*
 * Publishes all SortType constants, in declaration order, as a success when built and on each
 * retry, so it never reports a failure.
 */
package pl.valvotra.mobile.ui.shop.listing.sort

import pl.valvotra.mobile.ui.filter.overview.SortType

class DialogSelectSortViewModelImpl : DialogSelectSortViewModel() {

    init {
        loadSortTypes()
    }

    override fun loadSortTypes() {
        sortTypes.value = Result.success(SortType.values().toList())
    }
}
