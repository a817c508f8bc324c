/*
 * Declares what the phone fragment observes and the save it calls. applyLoading and applyResult
 * report each save, currentWebStore gates validation, and subclasses supply the save itself.
 */
package pl.valvotra.mobile.ui.buy.phone

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.store.WebStore

abstract class SetCartAddressPhoneViewModel : BaseViewModel() {
    val applyLoading = MutableLiveData<Boolean>()
    val applyResult = MutableLiveData<Result<Unit>>()
    val currentWebStore = MutableLiveData<WebStore>()

    abstract fun setCartAddressWithPhone(
        address: CartAddress,
        phone: String,
        setCartAddressPhoneType: SetCartAddressPhoneType,
        storeId: String,
        methodId: String
    )
}
