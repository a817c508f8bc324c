package pl.valvotra.mobile.ui.profile.orderdetails

import pl.valvotra.domain.model.checkout.PaymentMethodType
import pl.valvotra.domain.model.order.OrderDetails
import pl.valvotra.domain.model.store.StorePayuConfigurationProvider
import pl.valvotra.domain.usecase.GetOrderDetailsUseCase
import pl.valvotra.domain.usecase.repay.GetRepayLinkUseCase
import pl.valvotra.domain.usecase.repay.GetRepayPaymentMethodsUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.mobile.ext.subscribeWithHandlers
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

    private var titleFormat: String? = null

    init {
        start(
            currentWebStoreUseCase.getCurrentWebStore().subscribeWithHandlers({
                titleFormat = payuConfigurationProvider.getConfigurationFor(it).titleFormat
            } , {
                // errors are ignored, the title format simply stays unset
            })
        )
    }

    override fun formatHeaderTitle(): String? {
        // Null until the store configuration arrives; a title read before then, or with no order
        // loaded, is null (or formats a null hash).
        return titleFormat?.format(orderDetails.value?.getOrNull()?.orderHash)
    }

    override fun loadData(orderNumber: String) {
        start(
            currentWebStoreUseCase
                .getCurrentWebStore()
                .subscribeWithHandlers({ webStore ->
                    start(
                        orderDetailsUseCase.getOrderDetails(orderNumber)
                            .subscribeWithHandlers({
                                orderDetails.p(
                                    Result.success(
                                        OrderDetailsData(it, webStore)
                                    )
                                )
                            } , {
                                // A failure from either step is posted as a failed Result, so
                                // observers see one error shape whichever call failed.
                                orderDetails.p(Result.failure(it))
                            })
                    )
                } , {
                    orderDetails.p(Result.failure(it))
                })
        )
    }

    override fun loadDataFromArgument(orderDetails: OrderDetails) {
        start(
            currentWebStoreUseCase
                .getCurrentWebStore()
                .subscribeWithHandlers({
                    this.orderDetails.p(
                        Result.success(
                            OrderDetailsData(orderDetails, it)
                        )
                    )
                } , {
                    this.orderDetails.p(Result.failure(it))
                })
        )
    }

    /**
     * Both the order flag and the payment method code must allow repayment.
     */
    override fun isRepayAvailable(orderDetails: OrderDetailsData): Boolean =
        orderDetails.canBeRepaid && PaymentUtils.isPaymentMethodRepayable(orderDetails.paymentOptionItem.paymentMethodCode)

    override fun continuePayment() {
        // Only a successfully loaded order can continue; with none, the overlay loader is just
        // hidden so the screen is not left blocked.
        orderDetails.value?.getOrNull()?.let {
            openPaymentStatus(PlacedOrderDetailsParcel.fromOrderDetailsData(it))
        } ?: run {
            openOverlayLoader.p(false)
        }
    }

    fun openPaymentStatus(placedOrderDetailsParcel: PlacedOrderDetailsParcel) {
        openPaymentStatus.p(
            LiveDataEvent(
                PaymentStatusScreenArgumentsParcel(
                    orderDetails = placedOrderDetailsParcel.orderDetailsParcel,
                    orderNumber = placedOrderDetailsParcel.orderDetailsParcel.number,
                    orderHash = placedOrderDetailsParcel.orderHash,
                    actionStarted = PlaceWhereActionStarted.ORDER_DETAILS,
                    paymentMethodType = PaymentMethodType.PAYU
                )
            )
        )
        // Hidden after the event is posted, since continuePayment may have shown the loader before
        // navigating.
        openOverlayLoader.p(false)
    }

    override fun repayOrder() {
        openOverlayLoader.p(true)
        // With no loaded order or no orderHash, nothing is requested and the loader stays shown
        // until some other path emits false.
        orderDetails.value?.getOrNull()?.orderHash?.let { orderHash ->
            start(repayLinkUseCase.getRepayLink(orderHash).subscribeWithHandlers({
                repayLink.p(LiveDataEvent(it))
            } , {
                // On a repay link error the loader is hidden and no event is posted, so the user
                // stays on this screen.
                Timber.b(it)
                openOverlayLoader.p(false)
            }))

        }
    }
}
