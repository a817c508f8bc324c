package pl.valvotra.mobile.ui.buy.delivery

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel

/**
 * Adds a flag that the delivery screen observes to show the localization error.
 */
abstract class CheckoutDeliveryViewModel : BaseViewModel() {
    val showLocalizationError = MutableLiveData<Boolean>()
}
