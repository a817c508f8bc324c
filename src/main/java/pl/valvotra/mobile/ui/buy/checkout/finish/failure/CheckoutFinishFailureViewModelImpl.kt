/*
 * Drives the checkout failure screen. The init block loads the app version and a per-store format
 * string. loadFailureData stores the failed order and decides whether the info text and pay button
 * show. refreshPaymentStatus and payAgain then act on that stored order, so loadFailureData must
 * run before either of them. repayUrl stays null until the store's format string has arrived.
 */
package pl.valvotra.mobile.ui.buy.checkout.finish.failure

import pl.valvotra.domain.model.checkout.PaymentMethodType
import pl.valvotra.domain.model.store.StorePayuConfigurationProvider
import pl.valvotra.domain.usecase.repay.GetRepayLinkUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.GetAppVersionUseCase
import pl.valvotra.mobile.data.CheckoutFailureDataParcel
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.ui.buy.payment_status.PaymentStatusScreenArgumentsParcel
import pl.valvotra.mobile.ui.buy.payment_status.PlaceWhereActionStarted
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.utils.PaymentUtils

class CheckoutFinishFailureViewModelImpl(
    private val getRepayLinkUseCase: GetRepayLinkUseCase,
    private val getAppVersionUseCase: GetAppVersionUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val payuConfigurationProvider: StorePayuConfigurationProvider
) : CheckoutFinishFailureViewModel() {

    private lateinit var messageFormat: String
    private lateinit var failureData: CheckoutFailureDataParcel

    /**
     * Fills the order hash into messageFormat with String.format. Only the format string is
     * checked for initialization, so a caller reading a non-null value also needs loadFailureData
     * to have run.
     */
    override val repayUrl: String?
        get() = if(::messageFormat.isInitialized) {
            String.format(messageFormat, failureData.orderHash)
        } else {
            null
        }

    init {
        // Both subscriptions ignore errors, so a failed store lookup leaves repayUrl at null.
        start(getAppVersionUseCase.getAppVersion().subscribeSingle({
            appVersion.postValue(it)
        }, {}))
        // If getConfigurationFor gives null or its thirdValue is null, the early return leaves
        // messageFormat uninitialized.
        start(getCurrentWebStoreUseCase.getCurrentWebStore().subscribeSingle({ store ->
            messageFormat = payuConfigurationProvider.getConfigurationFor(store)?.thirdValue ?: return@subscribeSingle
        }, {}))
    }

    override fun loadFailureData(failureData: CheckoutFailureDataParcel) {
        // A repeat call with the same order (hash compared ignoring case) changes no state and
        // posts nothing.
        if (isFailureDataChanged(failureData)) {
            this.failureData = failureData
            val type = failureData.orderDetailsParcel.paymentType
            // The info text is selected only for PAYU and CARD payments; every other type posts
            // false.
            infoTextSelected.postValue(type == PaymentMethodType.PAYU || type == PaymentMethodType.CARD)
            payButtonVisible.postValue(PaymentUtils.isRepaymentAvailable(type))
        }
    }

    override fun refreshPaymentStatus() {
        // Builds the status-screen arguments from the stored order, marking CHECKOUT as the origin
        // and PAYU as the payment type.
        paymentStatusEvent.postValue(
            LiveDataEvent(
                PaymentStatusScreenArgumentsParcel(
                    orderDetailsParcel = failureData.orderDetailsParcel,
                    shippingMethodCode = failureData.shippingMethodCode,
                    orderHash = failureData.orderHash,
                    placeWhereActionStarted = PlaceWhereActionStarted.CHECKOUT,
                    paymentType = PaymentMethodType.PAYU
                )
            )
        )
    }

    override fun payAgain() {
        // Both the success and the error callback clear the loading flag. The link is delivered
        // once as a LiveDataEvent.
        payButtonLoading.postValue(true)

        start(getRepayLinkUseCase.getRepayLink(failureData.orderHash).subscribeSingle({ link ->
            payButtonLoading.postValue(false)
            paymentLinkEvent.postValue(LiveDataEvent(link))
        }, {
            payButtonLoading.postValue(false)
        }))
    }

    private fun isFailureDataChanged(newFailureData: CheckoutFailureDataParcel): Boolean {
        // Returns true when nothing is loaded yet or the hash differs ignoring case; "ABC12"
        // versus "abc12" counts as unchanged.
        return !::failureData.isInitialized || !failureData.orderHash.equals(newFailureData.orderHash, true)
    }
}
