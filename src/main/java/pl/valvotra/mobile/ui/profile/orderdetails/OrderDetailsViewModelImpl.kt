/*
 * Loads an order's details together with the current web store into orderDetailsResult and drives
 * repayment from them. The order is either fetched by its number or an order already in hand is
 * wrapped. At construction it reads the store's PayU configuration for the repay URL format, and
 * repayUrl later fills that format with the loaded order's hash. repay requests a repay link and
 * emits it as a one-shot event. onPaymentResult turns the loaded order into arguments for the
 * payment status screen, and that path or a failed repay clears the loadingState that repay set.
 */
package pl.valvotra.mobile.ui.profile.orderdetails

import pl.valvotra.domain.model.checkout.PaymentMethodType
import pl.valvotra.domain.model.order.OrderDetails
import pl.valvotra.domain.model.store.StorePayuConfigurationProvider
import pl.valvotra.domain.usecase.GetOrderDetailsUseCase
import pl.valvotra.domain.usecase.repay.GetRepayLinkUseCase
import pl.valvotra.domain.usecase.repay.GetRepayPaymentMethodsUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.ui.buy.checkout.data.PlacedOrderDetailsParcel
import pl.valvotra.mobile.ui.buy.payment_status.PaymentStatusScreenArgumentsParcel
import pl.valvotra.mobile.ui.buy.payment_status.PlaceWhereActionStarted
import pl.valvotra.mobile.ui.shared.LiveDataEvent
import pl.valvotra.mobile.utils.PaymentUtils
import timber.log.Timber

class OrderDetailsViewModelImpl(
    private val orderDetailsUseCase: GetOrderDetailsUseCase,
    private val currentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val repayLinkUseCase: GetRepayLinkUseCase,
    private val repayPaymentMethodsUseCase: GetRepayPaymentMethodsUseCase,
    private val payuConfigurationProvider: StorePayuConfigurationProvider
) : OrderDetailsViewModel() {

    // The store's repay continue-URL format (PayU configuration's third value), filled with the order hash.
    private var repayUrlFormat: String? = null

    /**
     * The store lookup runs once per view model instance, so repayUrl stays null until this single
     * completes with a store that has a PayU configuration.
     */
    init {
        start(
            currentWebStoreUseCase.getCurrentWebStore().subscribeSingle({
                repayUrlFormat = payuConfigurationProvider.getConfigurationFor(it)?.thirdValue
            } , {
                // errors are ignored, the repay URL format simply stays unset
            })
        )
    }

    override val repayUrl: String?
        get() = formatRepayUrl()

    fun formatRepayUrl(): String? {
        // Null until the store configuration arrives; a URL read before then, or with no order
        // loaded, is null (or formats a null hash).
        return repayUrlFormat?.format(orderDetailsResult.value?.getOrNull()?.orderHash)
    }

    /**
     * The store is fetched first and the order only after it succeeds, so a store failure skips
     * the order request. Whichever step fails sets a failure result instead of a success.
     */
    override fun loadOrderDetailsByNumber(orderNumber: String) {
        start(
            currentWebStoreUseCase
                .getCurrentWebStore()
                .subscribeSingle({ webStore ->
                    start(
                        orderDetailsUseCase.getOrderDetails(orderNumber)
                            .subscribeSingle({
                                orderDetailsResult.value = (
                                    Result.success(
                                        OrderDetailsData(it, webStore)
                                    )
                                )
                            } , {
                                orderDetailsResult.value = Result.failure(it)
                            })
                    )
                } , {
                    orderDetailsResult.value = Result.failure(it)
                })
        )
    }

    /**
     * No order request is made, but a failed store lookup still replaces the result with a failure
     * even though the order itself was supplied.
     */
    override fun loadOrderDetails(orderDetails: OrderDetails) {
        start(
            currentWebStoreUseCase
                .getCurrentWebStore()
                .subscribeSingle({
                    this.orderDetailsResult.value = (
                        Result.success(
                            OrderDetailsData(orderDetails, it)
                        )
                    )
                } , {
                    this.orderDetailsResult.value = Result.failure(it)
                })
        )
    }

    /**
     * Both the order flag and the payment method type must allow repayment.
     */
    override fun canRepay(orderDetails: OrderDetailsData): Boolean =
        orderDetails.canBeRepaid && PaymentUtils.isRepaymentAvailable(orderDetails.paymentOptionItem.type)

    override fun onPaymentResult() {
        // A missing result or a failure result both yield null here, which leads to the run
        // branch.
        orderDetailsResult.value?.getOrNull()?.let {
            openPaymentStatus(PlacedOrderDetailsParcel.fromOrderDetailsData(it))
        } ?: run {
            // Without loaded order data the status screen is not opened; only the loading
            // indicator is cleared.
            loadingState.value = false
        }
    }

    /**
     * The shipping code comes from the currently loaded result, not from the parcel, and is an
     * empty string when no order or sub-order is loaded.
     */
    fun openPaymentStatus(placedOrderDetailsParcel: PlacedOrderDetailsParcel) {
        paymentStatusEvent.value = (
            LiveDataEvent(
                PaymentStatusScreenArgumentsParcel(
                    orderDetailsParcel = placedOrderDetailsParcel.orderDetailsParcel,
                    // The shipping method of the loaded order's first sub-order.
                    shippingMethodCode = orderDetailsResult.value?.getOrNull()?.subOrderData?.firstOrNull()?.shippingMethod?.code.orEmpty(),
                    orderHash = placedOrderDetailsParcel.orderHash,
                    placeWhereActionStarted = PlaceWhereActionStarted.ORDER_DETAILS,
                    paymentType = PaymentMethodType.PAYU
                )
            )
        )
        // Loading is cleared after the event is posted, which ends the loading state that repay
        // started.
        loadingState.value = false
    }

    override fun repay() {
        loadingState.value = true
        // The link request needs the hash of a successfully loaded order. On success loadingState
        // is left true, and the payment-result path clears it later.
        orderDetailsResult.value?.getOrNull()?.orderHash?.let { orderHash ->
            start(repayLinkUseCase.getRepayLink(orderHash).subscribeSingle({
                repayLinkEvent.value = LiveDataEvent(it)
            } , {
                // A failed link request is only logged and the loading indicator cleared, and no
                // repay link event is emitted.
                Timber.e(it)
                loadingState.value = false
            }))

        }
    }
}
