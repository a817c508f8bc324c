/*
 * Declares the state and actions the profile details screen binds to: subclasses implement
 * reloadDetails, resetPassword and submitChange and post outcomes and loading flags to these
 * LiveData fields, which the fragment observes. Each Result carries either the value or the
 * failure.
 */
package pl.valvotra.mobile.ui.profile.profiledetails

import androidx.lifecycle.MutableLiveData

import com.garlaro.core.ui.BaseViewModel

import pl.valvotra.domain.model.UserDetails
import pl.valvotra.domain.model.store.WebStore

abstract class ProfileDetailsViewModel : BaseViewModel() {

    val userDetailsResult = MutableLiveData<Result<UserDetails>>()
    val resetPasswordResult = MutableLiveData<Result<Unit>>()
    val passwordFieldLoading = MutableLiveData<Boolean>()
    val changeLoading = MutableLiveData<Boolean>()
    val changeResult = MutableLiveData<Result<Unit>>()
    val contentLoading = MutableLiveData<Boolean>()

    val currentWebStore = MutableLiveData<WebStore>()

    abstract fun reloadDetails()

    abstract fun resetPassword()

    abstract fun submitChange(firstName: String, lastName: String, currentPassword: String)

}
