/*
 * Declares the state and one-shot events the order details screen observes, plus the operations it
 * calls, leaving all behaviour to subclasses. Loads post a Result into orderDetailsResult, and the
 * fragment treats a non-empty repayLinkEvent value as a PayU link and an empty one as an error.
 */
package pl.valvotra.mobile.ui.profile.orderdetails

import androidx.lifecycle.MutableLiveData
import com.garlaro.core.ui.BaseViewModel
import pl.valvotra.domain.model.order.OrderDetails
import pl.valvotra.mobile.ui.buy.payment_status.PaymentStatusScreenArgumentsParcel
import pl.valvotra.mobile.ui.shared.LiveDataEvent

abstract class OrderDetailsViewModel : BaseViewModel() {
    val orderDetailsResult = MutableLiveData<Result<OrderDetailsData>>()
    val repayLinkEvent = MutableLiveData<LiveDataEvent<String>>()
    val backEvent = MutableLiveData<LiveDataEvent<Any>>()
    val paymentStatusEvent = MutableLiveData<LiveDataEvent<PaymentStatusScreenArgumentsParcel>>()
    val loadingState = MutableLiveData<Boolean>()
    abstract val repayUrl: String?

    abstract fun loadOrderDetails(orderDetails: OrderDetails)

    abstract fun loadOrderDetailsByNumber(orderNumber: String)

    abstract fun onPaymentResult()

    abstract fun repay()

    abstract fun canRepay(orderDetails: OrderDetailsData): Boolean
}
