/*
 * Holds callbacks and an event shared across the size selection flow; callers assign the function
 * properties, and postShowSizeOverviewEvent sets the value directly, so it must run on the main
 * thread.
 */
package pl.valvotra.mobile.ui.product.size.select

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pl.valvotra.mobile.ui.shared.LiveDataEvent

class ProductSelectSizeSharedViewModel : ViewModel() {

    val showSizeOverviewEvent = MutableLiveData<LiveDataEvent<Unit>>()

    /**
     * Defaults to a no-op over all eight arguments, so calling it before assignment does nothing.
     */
    var onOfferSelectionListener: (
        productSku: String,
        sizeId: String,
        sizeName: String,
        isLastSelected: Boolean,
        storeId: String?,
        storeName: String?,
        internal: Boolean,
        offerId: String?
    ) -> Unit = { _, _, _, _, _, _, _, _ -> }

    var onShowSizeOverviewClick: () -> Unit = {}

    fun postShowSizeOverviewEvent() {
        showSizeOverviewEvent.value = LiveDataEvent(Unit)
    }
}
