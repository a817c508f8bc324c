/*
 * Abstract view model for the partner details screen: the fragment observes both LiveData fields
 * and calls loadStore, which subclasses implement.
 */
package pl.valvotra.mobile.ui.partnerDetails

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreMainInfo

abstract class PartnerDetailsViewModel : BaseViewModel() {

    val loadingLiveData = MutableLiveData<Boolean>()

    val storeInfoLiveData = MutableLiveData<MarketplaceStoreMainInfo>()

    abstract fun loadStore(storeId: String)
}
