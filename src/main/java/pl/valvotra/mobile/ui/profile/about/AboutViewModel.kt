/*
 * Holds two visibility flags that the about screen observes; both stay without a value until a
 * subclass posts one.
 */
package pl.valvotra.mobile.ui.profile.about

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel

abstract class AboutViewModel : BaseViewModel() {

    val administrationVisible: MutableLiveData<Boolean> = MutableLiveData()
    val careerVisible: MutableLiveData<Boolean> = MutableLiveData()
}
