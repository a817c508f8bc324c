/*
 * Exposes the login answer as observable state and declares the check that fills it.
 */
package pl.valvotra.mobile.ui.favourites.viewResolver

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel

abstract class ViewResolverViewModel : BaseViewModel() {

    val loggedState = MutableLiveData<Boolean>()
    abstract fun checkUserLogged()
}
