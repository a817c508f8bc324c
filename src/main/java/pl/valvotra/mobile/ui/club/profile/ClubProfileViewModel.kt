/*
 * Holds the loading flag and two Result-wrapped streams that the fragment observes; a subclass's
 * loadData is what fills them.
 */
package pl.valvotra.mobile.ui.club.profile

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.club.ClubProfileDataViewEntity
import pl.valvotra.domain.model.club.SubscribedUserClubData

abstract class ClubProfileViewModel : BaseViewModel() {

    val loadingState = MutableLiveData<Boolean>()
    val profileResult = MutableLiveData<Result<ClubProfileDataViewEntity>>()
    val subscribedUserResult = MutableLiveData<Result<SubscribedUserClubData>>()

    abstract fun loadData()

}
