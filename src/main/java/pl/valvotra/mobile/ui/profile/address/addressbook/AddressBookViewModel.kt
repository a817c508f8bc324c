/*
 * Holds the LiveData state shared with AddressBookFragment, which observes it, while subclasses
 * implement loading, deletion and default changes and post their outcomes into these fields.
 */
package pl.valvotra.mobile.ui.profile.address.addressbook

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.AddressDefaultSetting
import pl.valvotra.domain.model.AddressModel
import pl.valvotra.mobile.data.Address

abstract class AddressBookViewModel : BaseViewModel() {
    //Data
    val addresses = MutableLiveData<List<AddressModel>>()
    val addressesLoadResult = MutableLiveData<Result<Any?>>()
    /**
     * A failure here or in removeResult makes the fragment set errorMessage and raise showError; a
     * success value changes nothing on screen.
     */
    val updateResult = MutableLiveData<Result<Unit>>()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val removeResult: MutableLiveData<Result<Unit>> = MutableLiveData()

    //View
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    val showError: MutableLiveData<Boolean> = MutableLiveData()
    val webStoreUrl = MutableLiveData<String>()
    val skeletonLoading = MutableLiveData<Boolean>()

    /**
     * When implementations post results to addressesLoadResult and addresses, the fragment clears
     * the skeleton and fills the lists.
     */
    abstract fun loadAddresses()
    abstract fun deleteAddress(address: Address)
    abstract fun setDefaultAddress(addressId: Int, defaultSetting: AddressDefaultSetting)
}
