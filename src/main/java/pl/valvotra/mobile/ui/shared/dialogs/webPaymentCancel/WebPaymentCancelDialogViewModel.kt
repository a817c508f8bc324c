package pl.valvotra.mobile.ui.shared.dialogs.webPaymentCancel

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.mobile.ui.shared.LiveDataEvent

/**
 * Asks whether a started web payment is to be left. closeEvent carries true when the buyer leaves
 * the payment and false when the buyer goes back to it.
 */
abstract class WebPaymentCancelDialogViewModel : BaseViewModel() {

    val closeEvent = MutableLiveData<LiveDataEvent<Boolean>>()

    abstract fun confirmCancel()
    abstract fun resumePayment()
}
