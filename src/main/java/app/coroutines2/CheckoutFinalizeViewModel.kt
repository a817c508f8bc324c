/*
 * Drives the screen shown after a checkout payment. It starts from the status in the screen args
 * and, while that status is Pending, keeps fetching the current status through
 * getPaymentStatusUseCase until it settles or a time limit passes. Each fetched status goes
 * through onPaymentStatusChanged, which updates the exposed state flow and, for Success, calls
 * navigateToPaymentResult unless a Failed status was seen first. On failure it tries
 * createRepaymentUseCase so the state can carry a repay action, and falls back to no action if
 * that throws. elapsedMillis grows across the whole chain of checks and is never reset.
 */
package app.coroutines2

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.navigation.CheckoutNavigator
import app.club.AvailableFundsResetter
import callback.NetworkMonitor
import cms.CmsViewModel
import com.facebook.imagepipeline.nativecode.b_2
import com.valvotra.modivoapp.feature.checkout.common.CheckoutFinalizeScreenArgs
import content.ContentSync
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import order.PaymentStatus
import deliveryoptions.RepayAction
import product.ProductSearchUseCase
import screenstate.FinalizeScreenState
import screenstate.RepayActionState
import status.FinalizeStatus
import usecase.CreateRepaymentUseCase
import usecase.GetCheckoutFinalizeCmsUseCase
import usecase.LogoutUseCase
import utils.launchCatching

/**
 * Pause between status checks, and also the amount added to elapsedMillis on each Pending result.
 */
private const val DELAY_STATUS_CHANGES_MS = 8000L
/**
 * Limit on accumulated polling time: with 8000 ms steps, elapsedMillis reads 8000, 16000 and so on
 * up to 56000 after seven Pending results, then 64000 after the eighth, which ends polling.
 */
private const val MAX_NO_STATUS_CHANGES_MS = 60000L

class CheckoutFinalizeViewModel(
    val args: CheckoutFinalizeScreenArgs,
    val moduleNavigator: CheckoutNavigator,
    val getPaymentStatusUseCase: LogoutUseCase,
    val createRepaymentUseCase: CreateRepaymentUseCase,
    val dialogVisibilityResolver: MediaSource,
    val registerForPushNotificationsHandler: NetworkMonitor,
    val notificationsInfoProvider: Analytics,
    val getNotificationsDiscountIfShouldBeDisplayedUseCase: ContentSync,
    val getCheckoutFinalizeCmsUseCase: GetCheckoutFinalizeCmsUseCase,
    val clearJalreNoAvailableFundsStatusUseCase: AvailableFundsResetter,
    val invalidateCartQuantityUseCase: ProductSearchUseCase,
    val cmsViewModel: CmsViewModel
) : ViewModel() {
    private val _state: MutableStateFlow<FinalizeScreenState> =
        MutableStateFlow(FinalizeScreenState(args.paymentMethodCode, args.paymentStatus))
    val state: StateFlow<FinalizeScreenState> get() = _state

    /**
     * Set asynchronously in init, so shouldShowDialog returns false until the discount lookup
     * completes with a non-null value.
     */
    private var shouldCheckDialog: Boolean = false
    private var elapsedMillis: Long = 0
    /**
     * Cleared when a Failed status arrives, so a later Success updates the state without calling
     * navigateToPaymentResult.
     */
    private var shouldNavigateOnSuccess: Boolean = true

    init {
        // Only a Pending start begins polling, and only Failed calls navigateToPaymentResult here;
        // Success and Denied leave the initial state as it is.
        when (args.paymentStatus) {
            PaymentStatus.Pending -> {
                scheduleStatusCheck()
            }
            PaymentStatus.Failed -> {
                navigateToPaymentResult()
            }

            PaymentStatus.Success -> {}
            PaymentStatus.Denied -> {}
        }
        viewModelScope.launch {
            shouldCheckDialog = getNotificationsDiscountIfShouldBeDisplayedUseCase() != null
        }
    }

    suspend fun onPaymentStatusChanged(status: PaymentStatus) {

        when (status) {
            PaymentStatus.Pending -> {
                pollPaymentStatus()
            }

            PaymentStatus.Failed -> {
                shouldNavigateOnSuccess = false
                val fallbackStatus = FinalizeStatus.FAILED
                // If the repayment request throws, the status still becomes FAILED but with no
                // repay action.
                launchCatching(
                    block = {
                        setPaymentResult(
                            FinalizeStatus.FAILED,
                            createRepaymentUseCase(args.newOrderResponse)
                        )
                    },
                    onError = { setPaymentResult(fallbackStatus, null) }
                )
            }

            PaymentStatus.Success -> {
                val orderData = args.newOrderResponse
                b_2.H(args.checkoutResponse, orderData)
                _state.value = _state.value.copy(
                    status = FinalizeStatus.SUCCESS,
                )
                if (shouldNavigateOnSuccess) {
                    navigateToPaymentResult()
                }
            }

            PaymentStatus.Denied -> {
                setPaymentResult(FinalizeStatus.FAILED, null)
            }
        }

    }

    /**
     * True only when init found a discount and the resolver reports the dialog as not visible.
     */
    suspend fun shouldShowDialog(): Boolean {
        return if (shouldCheckDialog) {
            !dialogVisibilityResolver.isVisible()
        } else {
            false
        }
    }

    /**
     * A null result clears both repayState and repayAction; a FAILED status also passes the
     * checkout and order responses to b_2.G before the state changes.
     */
    fun setPaymentResult(status: FinalizeStatus, result: RepayAction?) {
        if (status == FinalizeStatus.FAILED) {
            val orderData = args.newOrderResponse
            b_2.G(
                args.checkoutResponse,
                orderData
            )
        }
        _state.value = _state.value.copy(
            status = status,
            repayState = result?.let { RepayActionState(it) },
            repayAction = result
        )
    }

    /**
     * Called for each Pending result; because elapsedMillis is never reset, the limit counts every
     * check made on this screen.
     */
    suspend fun pollPaymentStatus() {
        elapsedMillis += DELAY_STATUS_CHANGES_MS

        // Stop polling once the status has stayed unchanged for too long
        if (elapsedMillis >= MAX_NO_STATUS_CHANGES_MS) {
            // On timeout, a successful repayment request marks the result FAILED with its repay
            // action, while a thrown error leaves the status PENDING with no action.
            val fallbackStatus = FinalizeStatus.PENDING
            launchCatching(
                block = {
                    setPaymentResult(
                        FinalizeStatus.FAILED,
                        createRepaymentUseCase(args.newOrderResponse)
                    )
                },
                onError = { setPaymentResult(fallbackStatus, null) }
            )
        } else {
            // Suspends the caller for the pause before asking for the status again.
            delay(DELAY_STATUS_CHANGES_MS)
            scheduleStatusCheck()
        }
    }

    /**
     * Hides only the repay state; repayAction stays in the state.
     */
    fun clearError() {
        _state.value = _state.value.copy(repayState = null)
    }

    /**
     * Invalidates the cart quantity, registers for push notifications with any error ignored, and
     * clears the no-available-funds status synchronously.
     */
    fun navigateToPaymentResult() {
        viewModelScope.launch {
            invalidateCartQuantityUseCase()
        }
        launchCatching(
            block = { registerForPushNotificationsHandler() },
            onError = {}
        )
        clearJalreNoAvailableFundsStatusUseCase()
    }

    /**
     * Fetches the status for the new order and passes it to onPaymentStatusChanged, which loops
     * back here after the pause when the status is Pending; any error marks the screen FAILED.
     */
    fun scheduleStatusCheck() {
        launchCatching(
            block = { onPaymentStatusChanged(getPaymentStatusUseCase(args.newOrderResponse)) },
            onError = { setPaymentResult(FinalizeStatus.FAILED, null) }
        )
    }
}
