package pl.valvotra.mobile.ui.buy.checkout.finish.failure

import pl.valvotra.domain.model.checkout.PaymentMethodType
import pl.valvotra.domain.model.store.StorePayuConfigurationProvider
import pl.valvotra.domain.usecase.repay.GetRepayLinkUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.GetAppVersionUseCase
import pl.valvotra.mobile.data.CheckoutFailureDataParcel
import pl.valvotra.mobile.ext.subscribeWithCallbacks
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
     * Returns null until the current web store has emitted; once it has, this reads failureData,
     * so it throws if loadFailureData has not run yet.
     */
    override val payuSessionId: String?
        get() = if(::messageFormat.isInitialized) {
            // The store's sessionIdFormat is expected to contain one format specifier, which is
            // filled with the order hash.
            String.format(messageFormat, failureData.orderHash)
        } else {
            null
        }

    init {
        // Both subscriptions ignore errors, so a failed store lookup leaves payuSessionId at null.
        start(getAppVersionUseCase.appVersion.subscribeWithCallbacks({
            appVersion.p(it)
        }, {}))
        start(getCurrentWebStoreUseCase.currentWebStore.subscribeWithCallbacks({ store ->
            messageFormat = payuConfigurationProvider.getConfigurationFor(store).sessionIdFormat
        }, {}))
    }

    override fun loadFailureData(failureData: CheckoutFailureDataParcel) {
        // Reloading the same order is a no-op, so the flags below are set only once per order
        // hash.
        if (isFailureDataChanged(failureData)) {
            this.failureData = failureData
            val type = failureData.orderDetailsParcel.paymentType
            // The info text is selected only for PAYU and CARD payments.
            infoTextSelected.p(type == PaymentMethodType.PAYU || type == PaymentMethodType.CARD)
            payButtonVisible.p(PaymentUtils.isRepaymentAvailable(type))
        }
    }

    /**
     * PAYU is always passed as the payment method here, whatever type the order was placed with.
     */
    override fun refreshPaymentStatus() {
        paymentStatusEvent.p(
            LiveDataEvent(
                PaymentStatusScreenArgumentsParcel(
                    orderDetails = failureData.orderDetailsParcel,
                    orderShippingCode = failureData.shippingMethodCode,
                    orderHash = failureData.orderHash,
                    placeWhereActionStarted = PlaceWhereActionStarted.CHECKOUT,
                    paymentMethodType = PaymentMethodType.PAYU
                )
            )
        )
    }

    override fun payForOrder() {
        // The button flag is set to true while the request runs and back to false on both success
        // and error.
        payButtonEnabled.p(true)

        start(getRepayLinkUseCase.getRepayLink(failureData.orderHash).subscribeWithCallbacks({ link ->
            payButtonEnabled.p(false)
            paymentLinkEvent.p(LiveDataEvent(link))
        }, {
            payButtonEnabled.p(false)
        }))
    }

    private fun isFailureDataChanged(newFailureData: CheckoutFailureDataParcel): Boolean {
        // Order hashes are compared ignoring case, so hashes that differ only in letter case count
        // as the same order.
        return !::failureData.isInitialized || !failureData.orderHash.equals(newFailureData.orderHash, true)
    }
}
