package pl.valvotra.mobile.ui.buy.checkout.finish.failure

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.mobile.data.CheckoutFailureDataParcel
import pl.valvotra.mobile.ui.buy.payment_status.PaymentStatusScreenArgumentsParcel
import pl.valvotra.mobile.ui.shared.LiveDataEvent

/**
 * Implementations supply the repay URL and decide how failure data, paying again and status
 * refresh work; the fragment only observes these fields.
 */
abstract class CheckoutFinishFailureViewModel : BaseViewModel() {


    val payButtonLoading = MutableLiveData<Boolean>()

    // Event with payment link
    val paymentLinkEvent = MutableLiveData<LiveDataEvent<String>>()

    val payButtonVisible = MutableLiveData<Boolean>()
    val infoTextSelected = MutableLiveData<Boolean>()
    /**
     * Starts with an empty version, so the rate-app observer binds once right after observing,
     * before any real version arrives.
     */
    val appVersion = MutableLiveData<String>().apply { value = "" }
    /**
     * Null means the payment authorization is started without a continue URL.
     */
    abstract val repayUrl: String?

    // Event with arguments for payment status route, navigation needed
    val paymentStatusEvent = MutableLiveData<LiveDataEvent<PaymentStatusScreenArgumentsParcel>>()
    abstract fun loadFailureData(payExtras: CheckoutFailureDataParcel)

    abstract fun payAgain()
    abstract fun refreshPaymentStatus()


}
