/*
 * Keeps the checkout summary screen's state in flows seeded from the screen args, and reacts to
 * delivery-method, payment-method and payment results. A user choice first updates the UI state,
 * then starts a handler through FlowUtils.launchWithLoading, which is given _isLoading and routes
 * failures to onError. onError rolls the UI back to lastCheckout and extraData. Use-case results
 * pass through updateCheckout, which applies them to the current checkout and navigates back when
 * the result is invalid. The coroutine classes call createOrder and then reach moduleNavigator and
 * performanceService through this instance to finish the order.
 */
package app.checkout.payment2

import androidx.datastore.preferences.protobuf.p1_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cart.ui2.NotificationsUtils
import app.cart.ui2.SettingsListComposables
import app.checkout.navigation.CheckoutNavigator
import app.checkout.payment.PaymentStep
import app.checkout.payment.withDeliveryMethod
import app.club.JalreNoStateProvider
import app.koin.modules.GooglePayAvailabilityProvider
import app.koin.modules.GooglePayClient
import app.market2.SelectedMarketHolder
import app.payments.OfflinePayment
import app.payments.PaymentDetailsResult
import app.payments.PaymentOutcome
import app.util2.AppErrorMapper
import checkout.summary.CheckoutSummaryScreenState
import checkoututils.CheckoutUtils
import com.facebook.imagepipeline.nativecode.b_2
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.component.appnavigator.CheckoutNavResult
import com.valvotra.modivoapp.feature.checkout.common.CheckoutSummaryScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.ChooseDeliveryMethodNavResult
import com.valvotra.modivoapp.feature.checkout.common.ChoosePaymentMethodNavResult
import com.valvotra.modivoapp.feature.checkout.common.WebViewPaymentArgs
import com.valvotra.modivoapp.feature.checkout.summary.model.PaymentExtraData
import configuration.AppConfiguration
import deliveryoptions.CheckoutResponse
import deliveryoptions.GiftCardResult
import deliveryoptions.NewOrderResponse
import deliveryoptions.PaymentMethod
import discountcodes.DeleteDiscountCodeUseCase
import errors.ErrorConverter
import failures.LoginRequiredError
import features.Dispatchers
import finalization.FinalizeStatus
import flows.FlowUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import performance.PerformanceService
import reporting.LogTarget
import snackbar.SnackbarState
import snackbar.snackbarStateOf
import usecases.GiftCardUseCase
import usecases.KlarnaAddressUseCase
import usecases.KlarnaMethodIdUseCase
import usecases.LoginUseCase
import usecases.PaymentMethodUseCase
import usecases.SessionUseCase
import usecases.SetDeliveryMethodAndPointUseCase
import java.io.Serializable

/**
 * args supplies the starting checkout and payment extra data; moduleNavigator and
 * performanceService are public so the coroutine classes can use them after createOrder.
 */
class CheckoutSummaryViewModel(
    val args: CheckoutSummaryScreenArgs,
    val moduleNavigator: CheckoutNavigator,
    private val setDeliveryMethodAndPointUseCase: SetDeliveryMethodAndPointUseCase,
    private val setPaymentMethodUseCase: SessionUseCase,
    private val getCheckoutUseCase: PaymentMethodUseCase,
    private val enableGiftCardUseCase: GiftCardUseCase,
    private val deleteDiscountCodeUseCase: DeleteDiscountCodeUseCase,
    private val createOrderUseCase: LoginUseCase,
    private val googlePayAvailabilityProvider: GooglePayAvailabilityProvider,
    private val googlePayService: GooglePayClient,
    private val createKlarnaAddressUseCase: KlarnaMethodIdUseCase,
    private val setKlarnaPaymentMethodUseCase: KlarnaAddressUseCase,
    val performanceService: PerformanceService,
    private val getCurrentJalreNoStateUseCase: JalreNoStateProvider,
    private val getSelectedMarketUseCase: SelectedMarketHolder,
    private val isFeatureEnabled: Dispatchers,
) : ViewModel() {

    /**
     * Converts the payment input handed to createOrder into the payment result passed to the order
     * use case.
     */
    private val paymentResultMapper = PaymentResultMapper(googlePayService)
    lateinit var appConfiguration: AppConfiguration

    /**
     * Starts from the checkout and extra data carried by the screen args.
     */
    private val _uiState = MutableStateFlow(
        CheckoutSummaryScreenState(
            checkoutResponse = args.checkout,
            paymentExtraData = args.paymentExtraData,
        ),
    )
    val uiState: MutableStateFlow<CheckoutSummaryScreenState> get() = _uiState

    /**
     * Passed to FlowUtils.launchWithLoading for delivery and payment submissions.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: MutableStateFlow<Boolean> get() = _isLoading

    /**
     * Null means no error is shown; onDeliveryMethodResult clears it, while onError and a disabled
     * payment input set it.
     */
    private val _errorState = MutableStateFlow<SnackbarState?>(null)
    val errorState: MutableStateFlow<SnackbarState?> get() = _errorState

    /**
     * Snapshot that onError restores; set from args here and retaken before each delivery update
     * is shown.
     */
    private lateinit var lastCheckout: CheckoutResponse
    /**
     * Not reassigned after init, so onError always restores the extra data from the args.
     */
    private lateinit var extraData: PaymentExtraData

    init {
        lastCheckout = args.checkout
        extraData = args.paymentExtraData
        // Starts LoadCheckoutSummaryJob on the IO dispatcher as soon as the view model is built;
        // the trailing lambda is empty.
        FlowUtils.launchSafely(
            this,
            kotlinx.coroutines.Dispatchers.IO,
            LoadCheckoutSummaryJob(this),
        ) { }
    }

    /**
     * Passes the cart id, payment method and mapped payment result to createOrderUseCase and
     * returns its response typed as Serializable; both coroutine classes pass null input and cast
     * the result to NewOrderResponse.
     */
    suspend fun createOrder(checkout: CheckoutResponse, paymentInput: NotificationsUtils?): Serializable {

        val paymentResult = paymentResultMapper.mapPaymentResult(paymentInput)

        val cartId = checkout.cartId
        val paymentMethod = checkout.paymentMethod
        p1_2.q0(paymentMethod)
        val newOrderResponse = createOrderUseCase.invoke(cartId, paymentMethod, paymentResult)
        b_2.I(checkout, newOrderResponse)

        return newOrderResponse
    }

    suspend fun onDeliveryMethodChosen(result: ChooseDeliveryMethodNavResult) {
        // Captured before the update, because updateCheckout replaces the checkout held in the
        // state.
        val previousCheckout = _uiState.value.checkoutResponse

        // updateCheckout returns null for an invalid checkout after navigating back, which skips
        // everything below.
        val checkout = setDeliveryMethodAndPointUseCase.invoke(result.deliveryMethodId, result.storeId, result.deliveryPoint, result.deliveryMethodCode, result.deliveryType).let(::updateCheckout)

        if (checkout != null) {
            b_2.J(
                result.storeId,
                checkout,
                args.checkout.isGuest,
            )
            // Compares the updated checkout with the one captured above.
            if (checkout.isPaymentChanged(previousCheckout)) {
                b_2.F(
                    checkout,
                    args.checkout.source,
                )
            }

            // The DELIVERY branch of onStepChanged is empty, so this call leaves the state
            // unchanged.
            onStepChanged(PaymentStep.DELIVERY)
        }
    }

    suspend fun onPaymentMethodChosen(result: ChoosePaymentMethodNavResult) {
        // Same flow as a delivery choice: update, then a null check that stops work on an invalid
        // checkout.
        val checkout = setPaymentMethodUseCase.invoke(result.paymentMethod).let(::updateCheckout)
        if (checkout != null) {
            b_2.F(
                checkout,
                args.checkout.source,
            )

            // Triggers a refresh only if the updated checkout still has no payment method.
            onStepChanged(PaymentStep.PAYMENT)
        }
    }

    fun openWebViewPayment(
        paymentMethod: PaymentMethod,
        newOrderResponse: NewOrderResponse,
        checkout: CheckoutResponse,
    ) {
        // The webview needs the additional data; without it the order is logged with its id and
        // method code and sent to the finalize screen as FAILED.
        if (newOrderResponse.webviewPaymentAdditionalData != null) {
            // This local args shadows the view model's args property.
            val args = WebViewPaymentArgs(
                deliveriesResponse = checkout,
                newOrderResponse = newOrderResponse,
                paymentMethod = paymentMethod,
            )
            moduleNavigator.openWebViewPayment(args)
        } else {
            Logger.log(
                "WebviewPaymentAdditionalData is missing for order: " +
                    "${newOrderResponse.order.id}, ${paymentMethod.code}",
                null,
                LogTarget.ALL,
            )
            moduleNavigator.openCheckoutFinalize(
                checkout,
                newOrderResponse,
                paymentMethod,
                FinalizeStatus.FAILED,
            )
        }
    }

    /**
     * Order matters: the snapshot in lastCheckout must be taken before the optimistic copy so
     * onError can undo it.
     */
    fun onDeliveryMethodResult(result: ChooseDeliveryMethodNavResult) {
        performanceService.startTrace(CheckoutEvents.setDeliveryMethodEvent)

        // Clears any earlier snackbar before the new attempt.
        _errorState.value = null

        lastCheckout = _uiState.value.checkoutResponse

        // Shows the chosen delivery method right away, before the handler's use-case call
        // finishes.
        _uiState.value = _uiState.value.copy(checkoutResponse = lastCheckout.withDeliveryMethod(result))

        // Failures go to onError, which restores the snapshot taken above.
        FlowUtils.launchWithLoading(
            this,
            ChooseDeliveryMethodHandler(this, result),
            ::onError,
            _isLoading,
        )
    }

    /**
     * Restores the pre-attempt checkout and extra data, then either opens the login chooser for a
     * LoginRequiredError or shows the mapped error as a snackbar.
     */
    fun onError(error: Throwable) {
        _uiState.value = _uiState.value.copy(
            checkoutResponse = lastCheckout,
            paymentExtraData = extraData,
        )

        when (val appError = ErrorConverter.toAppError(error)) {
            is LoginRequiredError ->
                moduleNavigator.showLoginChooser(appError)
            else -> _errorState.value = AppErrorMapper.toSnackbarState(appError)
        }
    }

    fun resetState() {
        // Clears only the info banner; all other state fields are kept.
        _uiState.value = _uiState.value.copy(infoBannerViewEntity = null)
    }

    fun onStepChanged(step: PaymentStep) {
        when (step) {
            PaymentStep.DELIVERY -> {}
            PaymentStep.PAYMENT -> {
                // Refreshes only when no payment method is set; a checkout that already has one is
                // left as is.
                if (_uiState.value.checkoutResponse.paymentMethod == null) {
                    refreshCheckout()
                }
            }
        }
    }

    private fun refreshCheckout() {
        // Runs GiftCardFlagCheckAction in viewModelScope, so it is cancelled with the view model.
        viewModelScope.launch(block = GiftCardFlagCheckAction(this))
    }

    fun onPaymentResult(result: SettingsListComposables, paymentInput: NotificationsUtils) {
        // Cleared before any branch runs, whatever the result type.
        _uiState.value = _uiState.value.copy(jalreNoState = null)

        when (result) {
            is PaymentDetailsResult -> {
                val viewModel = result.viewModel
                val detailsResult = result

                // Only OfflinePayment counts as SUCCESS; every other details result is finalized
                // as UNKNOWN.
                val finalizeStatus = when (detailsResult) {
                    is OfflinePayment -> FinalizeStatus.SUCCESS
                    else -> FinalizeStatus.UNKNOWN
                }

                // Details results go straight to the finalize screen without creating an order
                // here.
                moduleNavigator.openCheckoutFinalize(
                    checkout = detailsResult.label,
                    newOrderResponse = detailsResult.details,
                    paymentMethod = viewModel,
                    finalizeStatus = finalizeStatus,
                )
            }
            is PaymentOutcome -> {
                // An enabled input starts the order-creation trace and submits through
                // PaymentSubmitAction; a disabled one shows its label as a snackbar, or nothing
                // when the label is null.
                if (paymentInput.isEnabled) {
                    val outcome = result
                    performanceService.startTrace(CheckoutEvents.createOrderEvent)

                    FlowUtils.launchWithLoading(
                        this,
                        PaymentSubmitAction(this, outcome, paymentInput),
                        ::onError,
                        _isLoading,
                    )
                } else {
                    paymentInput.label?.let {
                        _errorState.value = snackbarStateOf(it)
                    }
                }
            }
        }
    }

    /**
     * Applies the update to the checkout currently in the state and stores the result even when it
     * is invalid, so the invalid checkout is both kept in the state and sent back with the
     * InvalidCheckout navigation result.
     */
    fun updateCheckout(checkoutUpdate: GiftCardResult): CheckoutResponse? {
        val checkout = CheckoutUtils.applyUpdate(_uiState.value.checkoutResponse, checkoutUpdate)
        _uiState.value = _uiState.value.copy(checkoutResponse = checkout)

        if (_uiState.value.checkoutResponse.isInvalid) {
            moduleNavigator.appNavigator.navigateBack(NavigationResult(CheckoutNavResult.InvalidCheckout(_uiState.value.checkoutResponse), 2, 0))
            return null
        }

        return checkout
    }
}
