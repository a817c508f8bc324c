/*
 * Base model for the success screen: appVersion starts as an empty string, and
 * updateUserProperties is left to subclasses.
 */
package pl.valvotra.mobile.ui.buy.checkout.finish.success

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel

abstract class CheckoutFinishSuccessViewModel : BaseViewModel() {
    val appVersion = MutableLiveData<String>().apply { value = "" }
    abstract fun updateUserProperties()
}
