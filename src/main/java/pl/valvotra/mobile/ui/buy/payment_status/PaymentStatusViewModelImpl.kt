/*
 * Watches an order's payment status through a repository that the use case creates, and turns each
 * status it reports into a navigation event. Only UNPAID leads to the failure screen. Every other
 * status, and an error, leads to the success screen with a display status that says what to show.
 * The repository is kept in a field so that onCleared can dispose it.
 */
package pl.valvotra.mobile.ui.buy.payment_status

import pl.valvotra.domain.model.order.OrderPaymentStatus
import pl.valvotra.domain.repository.PaymentStatusRepository
import pl.valvotra.domain.usecase.CheckPaymentStatusRepetitivelyUseCase
import pl.valvotra.mobile.data.CheckoutFailureDataParcel
import pl.valvotra.mobile.data.CheckoutSuccessDataParcel
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.ui.buy.checkout.data.GoToCheckoutFinishData
import pl.valvotra.mobile.ui.buy.checkout.data.GoToCheckoutFinishFailureData
import pl.valvotra.mobile.ui.buy.checkout.finish.success.CheckoutFinishSuccessFragment
import pl.valvotra.mobile.ui.shared.LiveDataEvent

class PaymentStatusViewModelImpl(
    private val checkPaymentStatusRepetitivelyUseCase: CheckPaymentStatusRepetitivelyUseCase
) : PaymentStatusViewModel() {

    /**
     * Set during checkPaymentStatus and null before it, in which case onCleared disposes nothing.
     */
    private var repository: PaymentStatusRepository? = null

    override fun checkPaymentStatus(arguments: PaymentStatusScreenArgumentsParcel) {
        start(checkPaymentStatusRepetitivelyUseCase
            .createPaymentStatusRepository(arguments.orderHash)
            .also { repository = it }
            .observeStatus()
            .subscribeSingle({ status ->
                when (status) {
                    OrderPaymentStatus.COMPLETE -> postSuccessEvent(
                        arguments,
                        CheckoutFinishSuccessFragment.DisplayStatus.ORDER_COMPLETE
                    )
                    OrderPaymentStatus.UNPAID -> postFailureEvent(arguments)
                    OrderPaymentStatus.UNKNOWN -> postSuccessEvent(
                        arguments,
                        CheckoutFinishSuccessFragment.DisplayStatus.PAYMENT_IN_PROGRESS
                    )
                    OrderPaymentStatus.UNKNOWN_NETWORK_ERROR -> postSuccessEvent(
                        arguments,
                        CheckoutFinishSuccessFragment.DisplayStatus.NETWORK_ERROR_OCCURRED
                    )
                }
            }, {
                // An error from the status stream is not shown as a failure; it is reported like
                // an unresolved status.
                postSuccessEvent(arguments, CheckoutFinishSuccessFragment.DisplayStatus.PAYMENT_IN_PROGRESS)
            })
        )
    }

    private fun postFailureEvent(arguments: PaymentStatusScreenArgumentsParcel) {
        // postValue hands the value to the main thread, so these events can be posted from
        // whichever thread the subscription calls back on.
        failureEvents.postValue(
            LiveDataEvent(
                GoToCheckoutFinishFailureData(
                    CheckoutFailureDataParcel(
                        arguments.orderDetailsParcel,
                        arguments.shippingMethodCode,
                        arguments.orderHash,
                        arguments.placeWhereActionStarted
                    )
                )
            )
        )
    }

    /**
     * The failure data keeps orderHash, which the success data does not carry; the success data
     * carries the display status instead.
     */
    private fun postSuccessEvent(
        arguments: PaymentStatusScreenArgumentsParcel,
        displayStatus: CheckoutFinishSuccessFragment.DisplayStatus
    ) =
        successEvents.postValue(
            LiveDataEvent(
                GoToCheckoutFinishData(
                    CheckoutSuccessDataParcel(
                        arguments.orderDetailsParcel,
                        arguments.shippingMethodCode,
                        displayStatus,
                        arguments.placeWhereActionStarted
                    )
                )
            )
        )

    override fun onCleared() {
        super.onCleared()
        repository?.dispose()
    }
}
