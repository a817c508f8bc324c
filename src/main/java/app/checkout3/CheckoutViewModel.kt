/*
 * Drives the checkout screen: every user action and navigation result arrives as a CheckoutEvent
 * in onIntent, which either edits one MutableStateFlow of CheckoutScreenState or calls the
 * navigator. Delivery, payment and gift card toggle changes follow one pattern: save the current
 * response and payment extra data, apply the change locally, then send it to a use case under the
 * isNavigating loading flag. A server result is merged by applyCheckoutResponse, which closes the
 * screen when the merged checkout is invalid. A failure goes to handleError, which restores the
 * saved snapshot. Market details are loaded at construction and on retry, and feed the merchant
 * banner and the gift card edit form.
 */
package app.checkout3

import androidx.lifecycle.viewModelScope
import app.checkout.compare.isPaymentChanged
import app.checkout.flow.CheckoutStep
import app.checkout.flow.withDeliveryMethod
import app.checkout.flow.withGiftCardEnabled
import app.checkout.flow.withPaymentMethod
import app.checkout.helpers.isParcelshopChanged
import app.checkout.helpers.navigateToParcelshopMap
import app.checkout.helpers.toSnackbarState
import app.checkout.navigation.CheckoutNavigator
import app.checkout.payment.EnableGiftCardUseCase
import app.checkout.payment.SetDeliveryMethodUseCase
import app.checkout.payment.SetPaymentMethodUseCase
import app.checkout.response.updatedWith
import app.checkout.state.CheckoutScreenState
import app.club.JalreNoStateProvider
import app.common.coroutines.launchWithErrorHandler
import app.common.coroutines.launchWithLoading
import app.dialog.DialogState
import app.error.AuthorizationError
import app.errormapping.toErrorResult
import app.featureflags.IsFeatureEnabledUseCase
import app.giftcard.giftCardAddedSnackbar
import app.koin.modules.GooglePayAvailabilityProvider
import app.market2.SelectedMarketHolder
import app.marketdetails.MarketDetails
import app.performance.PerformanceService
import app.snackbar.SnackbarState
import app.viewmodel.BaseViewModel
import com.facebook.imagepipeline.nativecode.b_2
import com.valvotra.modivoapp.android.navigation.NavigationResult
import com.valvotra.modivoapp.component.appnavigator.CheckoutNavResult
import com.valvotra.modivoapp.component.appnavigator.CheckoutScreenArgs
import com.valvotra.modivoapp.feature.checkout.common.ChooseDeliveryMethodNavResult
import com.valvotra.modivoapp.feature.checkout.common.ChoosePaymentMethodNavResult
import com.valvotra.modivoapp.feature.checkout.summary.model.PaymentExtraData
import com.valvotra.modivoapp.lib.feature.flags.model.Feature
import deliveryoptions.CheckoutResponse
import deliveryoptions.GiftCardResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CheckoutViewModel(
    private val args: CheckoutScreenArgs,
    private val moduleNavigator: CheckoutNavigator,
    private val setDeliveryMethodAndPointUseCase: SetDeliveryMethodUseCase,
    private val setPaymentMethodUseCase: SetPaymentMethodUseCase,
    private val enableGiftCardUseCase: EnableGiftCardUseCase,
    private val googlePayAvailabilityProvider: GooglePayAvailabilityProvider,
    private val getSelectedMarketUseCase: SelectedMarketHolder,
    private val performanceService: PerformanceService,
    private val getCurrentJalreNoStateUseCase: JalreNoStateProvider,
    private val isFeatureEnabled: IsFeatureEnabledUseCase
) : BaseViewModel() {

    /**
     * Loaded when the view model starts and again by the retry path; opening the gift card edit
     * form before a load has succeeded throws because it is still uninitialized.
     */
    private lateinit var marketDetails: MarketDetails

    /**
     * Snapshot of the payment extra data taken before an optimistic change, restored
     * together with lastCheckoutResponse in handleError.
     */
    private var paymentExtraData: PaymentExtraData? = null

    /**
     * Lazy, so the flow is created on first access; it starts from the response passed in the
     * screen args.
     */
    private val uiStateLazy = lazy {
        MutableStateFlow(CheckoutScreenState(checkoutResponse = args.checkoutResponse))
    }

    private val uiState: MutableStateFlow<CheckoutScreenState> by uiStateLazy

    /**
     * Loading flag handed to launchWithErrorHandler by all three server updates: payment change,
     * gift card toggle and delivery change.
     */
    private val isNavigating = MutableStateFlow(false)

    /**
     * Snackbar slot, cleared by DismissMessage and at the start of payment and delivery changes,
     * and set by handleError and after a gift card is added, so it also carries messages that are
     * not errors.
     */
    private val errorEvent = MutableStateFlow<SnackbarState?>(null)

    /**
     * Keep last valid checkout response.
     * On error, we re-apply this state
     */
    private var lastCheckoutResponse: CheckoutResponse = args.checkoutResponse

    /**
     * Kotlin runs initializers in declaration order, so every field above is set before this first
     * market load starts.
     */
    init {
        onIntent(OnRetryRequested)
    }

    // region: Navigation

    private suspend fun onDeliveryMethodChosen(result: ChooseDeliveryMethodNavResult) {
        performanceService.start(CheckoutEvents.setDeliveryMethodEvent)
        // Read after applyGiftCardResult has already applied the local withDeliveryMethod change,
        // so the payment comparison below is made against that local state, not the response from
        // before the change.
        val previousCheckoutResponse = uiState.value.checkoutResponse
        // The finally block stops the timer even when execute throws; the exception still
        // propagates to handleError through launchWithErrorHandler.
        val updateResult = try {
            setDeliveryMethodAndPointUseCase.execute(
                result.deliveryMethodId,
                result.storeId,
                result.paymentDeliveryType,
                result.deliveryMethodCode,
                result.deliveryPointDetails
            )
        } finally {
            performanceService.stop(CheckoutEvents.setDeliveryMethodEvent)
        }
        // Null means the merged checkout was invalid and the screen has already been closed, so
        // the remaining steps are skipped.
        val checkoutResponse = applyCheckoutResponse(updateResult) ?: return
        b_2.J(result.storeId, checkoutResponse, args.checkoutResponse.shouldSkipDeliveryMethod())
        // The second b_2 call runs only when the delivery update also changed the payment compared
        // with the response read above.
        if (checkoutResponse.isPaymentChanged(previousCheckoutResponse)) {
            b_2.F(checkoutResponse, args.checkoutResponse.isValidForCheckoutSummaryWithoutDeliveryMethod())
        }
        onCheckoutStepCompleted(CheckoutStep.DELIVERY)

    }

    private suspend fun onPaymentMethodChosen(result: ChoosePaymentMethodNavResult) {
        performanceService.start(CheckoutEvents.setPaymentMethodEvent)
        val updateResult = setPaymentMethodUseCase.execute(result.paymentMethod)
        performanceService.stop(CheckoutEvents.setPaymentMethodEvent)
        // Same early exit as the delivery path when the merged checkout is invalid.
        val checkoutResponse = applyCheckoutResponse(updateResult) ?: return
        b_2.F(checkoutResponse, args.checkoutResponse.isValidForCheckoutSummaryWithoutDeliveryMethod())
        onCheckoutStepCompleted(CheckoutStep.PAYMENT)
    }

    private suspend fun updateClickAndCollectBanner(marketDetails: MarketDetails) {
        val state = uiState.value
        // Inverted: a market whose isMainMerchant is false turns showInfoAboutMerchant on.
        val showInfoAboutAnotherMerchant = !marketDetails.isMainMerchant
        val enabled = isFeatureEnabled.execute(Feature.ClickAndCollectInfoBanner)
        // The current checkout response and paymentExtraData are kept, so changes made on this
        // screen are preserved.
        uiState.value = state.copy(
            showInfoAboutMerchant = showInfoAboutAnotherMerchant,
            showSelectedPointOnBanner = enabled,
            goldSubscriptionProductId = marketDetails.goldSubscriptionProductId
        )
    }

    // endregion

    // region: Ui actions


    fun onIntent(intent: CheckoutEvent) {
        when (intent) {
            DismissMessage -> {
                errorEvent.value = null
            }
            DismissDialog -> {
                uiState.value = uiState.value.copy(
                    dialogState = null
                )
            }
            OnRetryRequested -> {
                // Loads on the IO dispatcher. On failure a default DialogState is shown;
                // DismissDialog clears it, and another OnRetryRequested runs this same load again.
                launchWithLoading(
                    dispatcher = Dispatchers.IO,
                    block = {
                        val selectedMarket = getSelectedMarketUseCase.execute()
                        marketDetails = selectedMarket
                        updateClickAndCollectBanner(selectedMarket)
                    },
                    onError = {
                        uiState.value = uiState.value.copy(dialogState = DialogState())
                    }
                )
            }
            ErrorState -> {
                // Shows the same default dialog as a failed market load.
                uiState.value = uiState.value.copy(
                    dialogState = DialogState()
                )
            }
            OnBackPressed -> {
                moduleNavigator.goBack()
            }
            OnCheckoutSubmitted -> {
                val checkoutResponse = uiState.value.checkoutResponse
                val extraData = uiState.value.paymentExtraData
                b_2.E(checkoutResponse)
                // Three outcomes, checked in order: a response that does not skip delivery opens
                // the picker; one that skips delivery but is not valid for the summary without it
                // opens the summary from a launched coroutine; otherwise the summary opens
                // directly.
                if (!checkoutResponse.shouldSkipDeliveryMethod()) {
                    openDeliveryPicker()
                } else if (!checkoutResponse.isValidForCheckoutSummaryWithoutDeliveryMethod()) {
                    launchCheckoutSummary(checkoutResponse, extraData)
                } else {
                    moduleNavigator.openCheckoutSummary(checkoutResponse, extraData)
                }
            }
            // Reopens the summary with the current response and extra data, without any server
            // call.
            ReloadCheckout -> {
                val current = uiState.value
                launchCheckoutSummary(current.checkoutResponse, current.paymentExtraData)
            }
            OnAddGiftCardRequested -> {
                moduleNavigator.openAddGiftCard()
            }
            is ChooseDeliveryMethod -> {
                // Delivery choices go through applyGiftCardResult, which saves the snapshot,
                // applies the choice locally and sends it to the server.
                applyGiftCardResult(intent.result)
            }
            is ChoosePaymentMethod -> {
                val data = intent.result
                errorEvent.value = null
                // Snapshot taken before the optimistic change; handleError restores both fields if
                // the server call fails.
                lastCheckoutResponse = uiState.value.checkoutResponse

                paymentExtraData = uiState.value.paymentExtraData

                // The new method and its extra data show at once; if the call fails, the previous
                // method and extra data reappear.
                uiState.value = uiState.value.copy(
                    checkoutResponse = uiState.value.checkoutResponse.withPaymentMethod(data),
                    paymentExtraData = data.paymentExtraData
                )
                launchWithErrorHandler(
                    block = { onPaymentMethodChosen(data) },
                    onError = { error -> handleError(error) },
                    loadingState = isNavigating
                )
            }
            is OpenDeliveryMethods -> {
                val checkoutResponse = uiState.value.checkoutResponse
                // Unlike openDeliveryPicker, the cart comes from the event, so the picker opens
                // even when the response has no cart.
                moduleNavigator.openDeliveryMethods(
                    intent.cart,
                    checkoutResponse.deliveryMethods,
                    checkoutResponse.paymentDeliveryType
                )
            }
            is OnCheckoutSummaryResult -> {
                val result = intent.result
                // The summary screen's response replaces local state as a whole, without the merge
                // done in applyCheckoutResponse; an invalid one closes this screen too.
                uiState.value = uiState.value.copy(
                    checkoutResponse = result.checkoutResponse,
                    paymentExtraData = result.paymentExtraData
                )
                if (result.checkoutResponse.isInvalid()) {
                    moduleNavigator.finishWithResult(NavigationResult(CheckoutNavResult.InvalidCheckout(result.checkoutResponse)))
                }

            }
            is OpenEditGiftCardForm -> {
                moduleNavigator.openEditGiftCardValue(
                    intent.giftCard,
                    uiState.value.checkoutResponse.totalAmount,
                    marketDetails
                )
            }
            is EnableGiftCardChanged -> {
                val gcMethod = intent.giftCard
                val useGiftCard = intent.enabled
                // Applied locally before the server confirms it; the current state is saved first
                // so a failure restores exactly this state.
                lastCheckoutResponse = uiState.value.checkoutResponse
                paymentExtraData = uiState.value.paymentExtraData
                uiState.value = uiState.value.copy(
                    checkoutResponse = uiState.value.checkoutResponse.withGiftCardEnabled(gcMethod.code, useGiftCard)
                )
                // The merged response returned by applyCheckoutResponse is discarded here; an
                // invalid result still closes the screen inside that call.
                launchWithErrorHandler(
                    block = { applyCheckoutResponse(enableGiftCardUseCase.execute(gcMethod.code, useGiftCard)) },
                    onError = { thrown -> handleError(thrown) },
                    loadingState = isNavigating
                )
            }
            is OnGiftCardAdded -> {
                // No optimistic step or snapshot, because the result already holds the server
                // update. The snackbar is set even when the merge found the checkout invalid and
                // closed the screen.
                applyCheckoutResponse(intent.result.checkoutUpdate)
                errorEvent.value = giftCardAddedSnackbar()
            }
            is OnGiftCardValueEdited -> {
                applyCheckoutResponse(intent.result.checkoutUpdate)
            }
            is OnSelectAnotherDeliveryPoint -> {
                // Opens the parcelshop map for the event's cart, passing the current delivery
                // methods and the navigator.
                navigateToParcelshopMap(intent.cart, uiState.value.checkoutResponse.deliveryMethods, moduleNavigator)
            }
            is OnAnotherDeliveryPointSelected -> {
                val result = intent.result
                // Selecting the same parcelshop again causes no server call; a different one is
                // wrapped as a delivery result and takes the full delivery path.
                if (isParcelshopChanged(uiState.value.checkoutResponse, result)) {
                    applyGiftCardResult(ChooseDeliveryMethodNavResult(result))
                }

            }
        }
    }

    // endregion

    // region: Private functions

    private fun openDeliveryPicker() {
        val currentCartState = uiState.value.checkoutResponse
        // With no cart in the response nothing is opened, so the user stays on this screen.
        currentCartState.cart?.also { cart ->
            moduleNavigator.openDeliveryMethods(
                cart,
                currentCartState.deliveryMethods,
                currentCartState.paymentDeliveryType
            )
        }
    }

    fun onCheckoutStepCompleted(payment: CheckoutStep) {
        // Called after a successful server update. After delivery, the first two checks of
        // OnCheckoutSubmitted apply, but the third case that opens the summary directly is not
        // taken here; the payment step triggers no navigation.
        when (payment) {
            CheckoutStep.DELIVERY -> {
                val checkoutResponse = uiState.value.checkoutResponse
                if (!checkoutResponse.shouldSkipDeliveryMethod()) {
                    openDeliveryPicker()
                } else if (!checkoutResponse.isValidForCheckoutSummaryWithoutDeliveryMethod()) {
                    launchCheckoutSummary(checkoutResponse, uiState.value.paymentExtraData)
                }
            }
            CheckoutStep.PAYMENT -> {
            }
        }
    }

    private fun launchCheckoutSummary(
        cart: CheckoutResponse,
        paymentExtraData: PaymentExtraData?
    ) {
        // Runs the navigation inside viewModelScope, so it is tied to this view model's lifetime.
        viewModelScope.launch {
            moduleNavigator.openCheckoutSummary(cart, paymentExtraData)
        }
    }

    /**
     * Merges the update into the current checkout response.
     * Returns null when the merged checkout is invalid and the screen was closed with that result.
     */
    private fun applyCheckoutResponse(updateResult: GiftCardResult): CheckoutResponse? {
        // updatedWith merges the result into the current response instead of replacing it. The
        // state is written before validation, so an invalid response is still what the screen
        // holds when it closes.
        val checkoutResponse = uiState.value.checkoutResponse.updatedWith(updateResult)
        uiState.value = uiState.value.copy(
            checkoutResponse = checkoutResponse
        )
        if (checkoutResponse.isInvalid()) {
            moduleNavigator.finishWithResult(NavigationResult(CheckoutNavResult.InvalidCheckout(checkoutResponse)))
            return null
        }
        return checkoutResponse
    }

    private fun handleError(e: Throwable) {
        // Rolls back to the snapshot saved by the last optimistic change; if none was saved yet,
        // lastCheckoutResponse is the response from the screen args and paymentExtraData is null.
        uiState.value = uiState.value.copy(
            checkoutResponse = lastCheckoutResponse,
            paymentExtraData = paymentExtraData
        )
        val errorResult = toErrorResult(e)
        // Authorization failures send the user to the login chooser; every other error becomes a
        // snackbar through errorEvent.
        if (errorResult is AuthorizationError) {
            moduleNavigator.showLoginChooser(errorResult)
        } else {
            errorEvent.value = toSnackbarState(errorResult)
        }
    }

    private fun applyGiftCardResult(result: ChooseDeliveryMethodNavResult) {
        errorEvent.value = null
        // Extra data is saved too even though only the delivery method changes locally, so a
        // rollback leaves payment data as it was.
        lastCheckoutResponse = uiState.value.checkoutResponse
        paymentExtraData = uiState.value.paymentExtraData
        uiState.value = uiState.value.copy(
            checkoutResponse = uiState.value.checkoutResponse.withDeliveryMethod(result)
        )
        launchWithErrorHandler(
            block = { onDeliveryMethodChosen(result) },
            onError = { error -> handleError(error) },
            loadingState = isNavigating
        )
    }

    // endregion
}
