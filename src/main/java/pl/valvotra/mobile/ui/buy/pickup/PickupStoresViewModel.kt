/*
 * Sets the contract for the pickup store screen: two observable results that implementations of
 * loadStores and setPickupStore fill in.
 */
package pl.valvotra.mobile.ui.buy.pickup

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel

abstract class PickupStoresViewModel : BaseViewModel() {
    val storesResult = MutableLiveData<Result<List<PickupStoreListItem>>>()
    val setStoreResult = MutableLiveData<Result<Unit>>()

    abstract fun loadStores(storeId: String)

    abstract fun setPickupStore(id: String, storeId: String, methodId: String)
}
