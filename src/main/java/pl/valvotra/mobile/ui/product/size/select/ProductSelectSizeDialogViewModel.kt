/*
 * State and callbacks shared by the size selection sheet. The fragment observes the LiveData
 * fields and calls the two callbacks, while subclasses do the loading.
 */
package pl.valvotra.mobile.ui.product.size.select

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.store.WebStore

abstract class ProductSelectSizeDialogViewModel : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val hasSizes = MutableLiveData<Boolean>()
    val webStore = MutableLiveData<WebStore>()

    /**
     * Defaults to a no-op, so a size tap does nothing until a subclass assigns a handler.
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

    /**
     * Expected to update isLoading and hasSizes for the given product.
     */
    abstract fun loadSizes(productId: String)
}
