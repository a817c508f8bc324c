package pl.valvotra.mobile.ui.buy.delivery

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel

/**
 * Adds a loading flag to the base view model for the delivery screen to observe.
 */
abstract class CheckoutDeliveryViewModel : BaseViewModel() {
    val loading = MutableLiveData<Boolean>()
}
