/*
 * Sets the contract between the payment status screen and its logic. The fragment calls
 * checkPaymentStatus with its arguments and observes the two event streams, which an
 * implementation fills with navigation data for the success or failure screen.
 */
package pl.valvotra.mobile.ui.buy.payment_status

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.mobile.ui.buy.checkout.data.GoToCheckoutFinishData
import pl.valvotra.mobile.ui.buy.checkout.data.GoToCheckoutFinishFailureData
import pl.valvotra.mobile.ui.shared.LiveDataEvent

abstract class PaymentStatusViewModel : BaseViewModel() {

    abstract fun checkPaymentStatus(arguments: PaymentStatusScreenArgumentsParcel)

    val successEvents: MutableLiveData<LiveDataEvent<GoToCheckoutFinishData>> =
        MutableLiveData<LiveDataEvent<GoToCheckoutFinishData>>()
    val failureEvents: MutableLiveData<LiveDataEvent<GoToCheckoutFinishFailureData>> =
        MutableLiveData<LiveDataEvent<GoToCheckoutFinishFailureData>>()
}
