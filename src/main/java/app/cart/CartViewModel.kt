/*
 * Drives the cart screen: onIntent takes each event, sorts it by its DataEvent, ScreenEvent or
 * UiEvent class, and starts use cases in coroutines through launchWithLoading with a chosen
 * loading flag. Successful results pass through applyCartResponse, which writes the cart into the
 * shared _cartState flow, gives any empty-cart layout to the CMS view model and records analytics.
 * Failures pass through handleError, which either reloads the cart for a CartChangedError or sets
 * a snackbar or a full-screen error entity. Checkout is fetched on demand, and handleCheckout then
 * opens an unavailable-products dialog, shows an information snackbar or navigates on.
 * marketDetails must be loaded before any dialog that needs its product display mode.
 */
package app.cart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.animations.CartAnimations
import app.animations.CartAnimationsArgs
import app.cart2.CartRepository
import app.cartusecase.ChangeCartItemQuantityUseCase
import app.cartusecase.ChangeCartItemSizeUseCase
import app.cartusecase.GetCartUseCase
import app.cartusecase.MoveCartItemToFavouritesUseCase
import app.cartusecase.RemoveFromCartUseCase
import app.cartusecase.RemoveUnavailableProductsUseCase
import app.checkout.GetCheckoutUseCase
import app.cms.layout.CmsViewModel
import app.cms.layout.MarketStateMapper
import app.discount.DeleteDiscountCodeUseCase
import app.errormapping.ThrowableMapper
import app.koin.modules.GooglePayAvailabilityProvider
import app.market.GetSelectedMarketUseCase
import app.marketdetails.MarketDetails
import app.club.AddGoldMembershipToCartUseCase
import app.jalreno.GetCurrentJalreNoStateWithGoldOfferUseCase
import app.modulenavigation.ModuleNavigator
import app.motion.ColorVariantState
import app.snackbar.Notification
import app.snackbar.NotificationType
import app.performance.PerformanceService
import app.presentation.AddressUpdated
import app.presentation.BaseEvent
import app.presentation.ChangeQuantity
import app.presentation.ChangeSize
import app.presentation.ClearSnackbarEvent
import app.presentation.ClickOnActionMenu
import app.presentation.DataEvent
import app.presentation.ErrorIntent
import app.presentation.HideDialog
import app.presentation.LoadData
import app.presentation.LoginClicked
import app.presentation.NavigateBack
import app.presentation.OnAddressUpdated
import app.presentation.OnCart
import app.presentation.OnClose
import app.presentation.OnContextMenuItemClicked
import app.presentation.OnDismiss
import app.presentation.OnExtensionOffer
import app.presentation.OnStop
import app.presentation.OpenOffer
import app.presentation.OpenOfferAlt
import app.presentation.OpenOfferThird
import app.presentation.OpenProductPage
import app.presentation.ReloadCart
import app.presentation.ReloadData
import app.presentation.RemoveProduct
import app.presentation.RemoveUnavailableProducts
import app.presentation.ScreenClosed
import app.presentation.ScreenEvent
import app.presentation.ShowUnavailable
import app.presentation.UiEvent
import app.snackbar.SnackbarState
import app.storage.SessionTokensRepository
import app.storage.ShownAnimationsRepository
import app.theme.defaults.ColorVariantSelection
import app.util2.AppErrorMapper
import app.util.CartAnalytics
import app.viewmodel.launchCatching
import app.viewmodel.launchWithLoading

import cart.CartResponse

import checkout.unavailable.ActionMenuState
import checkout.unavailable.CartScreenState
import checkout.unavailable.InfoDialogState
import checkout.unavailable.QuantityDialogState
import checkout.unavailable.SizeDialogState
import checkout.unavailable.UnavailableDialog
import checkout.unavailable.UnavailableProductsDialogState

import club.JalreNoState

import com.valvotra.modivoapp.component.apperror.AppErrorViewEntity
import com.valvotra.modivoapp.component.appnavigator.LoginOrRegisterChooserArgs
import com.valvotra.modivoapp.component.loginhandler.PostLoginDestination
import com.valvotra.thesign.resources.Label

import deliveryoptions.CheckoutResponse

import failures.CartChangedError
import failures.ErrorResult

import java.util.Date

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

import pl.valvotra.modivoapp.R

/**
 * removeFromCartUseCase is not kept as a property; it is only handed to the lazily built removal
 * helper.
 */
class CartViewModel(
    removeFromCartUseCase: RemoveFromCartUseCase,
    private val moduleNavigator: ModuleNavigator,
    private val getCartUseCase: GetCartUseCase,
    private val getCheckoutUseCase: GetCheckoutUseCase,
    private val moveCartItemToFavouritesUseCase: MoveCartItemToFavouritesUseCase,
    private val changeCartItemSizeUseCase: ChangeCartItemSizeUseCase,
    private val changeCartItemQuantityUseCase: ChangeCartItemQuantityUseCase,
    private val sessionTokensRepository: SessionTokensRepository,
    private val deleteDiscountCodeUseCase: DeleteDiscountCodeUseCase,
    private val removeUnavailableProductsUseCase: RemoveUnavailableProductsUseCase,
    private val googlePayAvailabilityProvider: GooglePayAvailabilityProvider,
    private val performanceService: PerformanceService,
    private val cartRepository: CartRepository,
    private val shownAnimationsRepository: ShownAnimationsRepository,
    private val emptyCartCmsViewModel: CmsViewModel,
    private val getCurrentJalreNoStateWithGoldOfferUseCase: GetCurrentJalreNoStateWithGoldOfferUseCase,
    private val getSelectedMarketUseCase: GetSelectedMarketUseCase,
    private val addGoldMembershipToCartUseCase: AddGoldMembershipToCartUseCase,
) : ViewModel() {

    /**
     * Every screen change copies the current CartScreenState and writes the copy back, so fields a
     * handler does not touch keep their values.
     */
    private val _cartState = MutableStateFlow(CartScreenState())
    /**
     * Exposes the same mutable flow instance, so the screen sees every copy written to _cartState.
     */
    val cartState = _cartState

    /**
     * Set only by loadMarketDetails. Reading it before that throws
     * UninitializedPropertyAccessException, so ShowUnavailable checks isInitialized first, and
     * closeDialog reads it only when rebuilding the action menu.
     */
    private lateinit var marketDetails: MarketDetails

    /**
     * Default loading flag of loadActiveCart and starts as true. LoginClicked and ReloadData reset
     * it to false. handleError also compares against this flag to choose between a full-screen
     * error and a snackbar.
     */
    private val _loginState = MutableStateFlow(true)

    /**
     * Loading flag for ReloadCart; LoginClicked resets it together with _loginState.
     */
    private val removeFromCartLoading = MutableStateFlow(false)
    /**
     * Shared loading flag for edits, checkout loads and the market lookup in ShowUnavailable.
     */
    private val cartUpdateLoading = MutableStateFlow(false)

    /**
     * Transient message, cleared by ClearSnackbarEvent and by clearErrors.
     */
    private val _appErrorMessage = MutableStateFlow<SnackbarState?>(null)
    /**
     * Full-screen error, set only when a load that used the default _loginState flag fails.
     */
    private val _appErrorEntity = MutableStateFlow<AppErrorViewEntity?>(null)

    /**
     * Resolved from the global Koin context with empty CartAnimationsArgs and released in
     * onCleared.
     */
    private val cartAnimations: CartAnimations = GlobalContext.get().get(
        parameters = { parametersOf(CartAnimationsArgs(null, null)) },
    )
    /**
     * Built on first use and given this view model. Because it is lazy, the clear call in
     * onCleared creates it if no removal ever happened.
     */
    private val performanceTrace by lazy { CartRemoveProductViewModel(this, removeFromCartUseCase) }

    /**
     * Holds the job of the latest loadActiveCart call so that OnStop and LoginClicked can cancel
     * it; onFinished resets it to null.
     */
    private var pendingJob: Job? = null

    /**
     * Frees the removal helper and the animations object when the view model is destroyed.
     */
    override fun onCleared() {
        performanceTrace.clear()
        cartAnimations.release()
    }

    fun onIntent(intent: BaseEvent) {
        when (intent) {
            is DataEvent -> when (intent) {
                is LoadData -> {
                    // Without a forced reload, the cached cart may be reused and the network
                    // skipped.
                    val forceReload = intent.forceReload
                    if (!forceReload) {
                        val cartResponse = _cartState.value.cartResponse
                        // Reuse needs the cart on screen to equal the repository's cached cart, so
                        // a cart that came from ReloadData or an edit is not reused from cache.
                        if (cartResponse != null && cartResponse == cartRepository.cachedCart) {
                            // 3 * 60 * 1000 is 180000 ms: a fetch at time t is still reused at t +
                            // 179000 ms but reloaded at t + 181000 ms.
                            val lastFetchDate = cartRepository.lastFetchDate
                            // A cached cart younger than three minutes is reused instead of reloading it
                            if (lastFetchDate != null && lastFetchDate.time + 3 * 60 * 1000 >= Date().time && !cartRepository.cacheInvalidation.isInvalidated()) {
                                // On reuse only the view is tracked; state, animation and JalreNo
                                // data stay as they are.
                                _cartState.value.cartResponse?.let { CartAnalytics.trackCartViewed(it) }
                                return
                            }
                        }
                    }
                    // isInitialLoad makes the load also fetch market details and the JalreNo
                    // state.
                    loadActiveCart(forceReload, isInitialLoad = true)
                }

                // A flag other than _loginState makes a failure show as a snackbar instead of a
                // full-screen error.
                ReloadCart -> loadActiveCart(
                    forceReload = true,
                    loadingState = removeFromCartLoading,
                )

                is ReloadData -> {
                    // Applies a cart already fetched elsewhere: no network call, no animation
                    // check and no JalreNo update.
                    val cartResponse = intent.cartResponse
                    updateCart(cartResponse)
                    // Clears the default loading flag, since no loadActiveCart call will finish
                    // for this cart.
                    _loginState.value = false
                    CartAnalytics.trackCartViewed(cartResponse)
                }
            }

            is ScreenEvent -> when (intent) {
                NavigateBack -> moduleNavigator.appNavigator.navigateUp()

                is ChangeQuantity -> {
                    val cartItem = intent.cartItem
                    val quantity = intent.quantity
                    CartAnalytics.trackQuantityChanged()
                    clearErrors()
                    closeDialog(false)
                    // Picking the current quantity only closes the dialog and sends no request.
                    if (quantity != cartItem.quantity) {
                        launchWithLoading(
                            block = {
                                applyCartResponse(changeCartItemQuantityUseCase(cartItem, quantity), null, null)
                            },
                            onError = { handleError(true, it) },
                            loadingState = cartUpdateLoading,
                        )
                    }
                }

                is ChangeSize -> {
                    val cartItem = intent.cartItem
                    val size = intent.size
                    CartAnalytics.trackSizeChanged()
                    clearErrors()
                    closeDialog(false)
                    val currentSize = cartItem.product.size
                    // Sizes are compared by SKU value, so choosing the size already in the cart
                    // sends nothing.
                    if (size.sku.value != currentSize.sku.value) {
                        launchWithLoading(
                            block = {
                                applyCartResponse(changeCartItemSizeUseCase(cartItem, size), null, null)
                            },
                            onError = { handleError(true, it) },
                            loadingState = cartUpdateLoading,
                        )
                    }
                }

                is OnAddressUpdated -> {
                    // Opens the quantity picker with false as its last argument, while the action
                    // menu's INCREASE_QUANTITY path passes true.
                    _cartState.value = _cartState.value.copy(
                        dialogState = QuantityDialogState(intent.cartItem, intent.details, false),
                    )
                }

                // Any failure of the bulk removal shows as a snackbar and leaves the current cart
                // in place.
                RemoveUnavailableProducts -> {
                    closeDialog(false)
                    launchWithLoading(
                        block = {
                            applyCartResponse(removeUnavailableProductsUseCase(), null, null)
                        },
                        onError = { handleError(true, it) },
                        loadingState = cartUpdateLoading,
                    )
                }

                is OpenProductPage -> {
                    moduleNavigator.openProductPage(intent.cartItem)
                }

                is RemoveProduct -> {
                    // Removal, with its loading and errors, is handled by the helper and not by
                    // launchWithLoading here.
                    performanceTrace.removeItem(intent.cartItem, intent.details)
                }

                OnContextMenuItemClicked -> {
                    closeDialog(false)
                    // Deleting the discount code uses _loginState as its loading flag, the same
                    // flag a default cart load uses.
                    launchWithLoading(
                        block = {
                            applyCartResponse(deleteDiscountCodeUseCase(), null, null)
                        },
                        onError = { handleError(true, it) },
                        loadingState = _loginState,
                    )
                }
            }

            is UiEvent -> when (intent) {
                LoginClicked -> {
                    // Stops a running cart load before the login path starts.
                    pendingJob?.cancel()

                    // Both flags are reset here directly, because the cancelled job may never
                    // reach its own cleanup.
                    _loginState.value = false
                    removeFromCartLoading.value = false

                    // The session token decides the path: logged-in users get the cartLogin trace
                    // and a checkout load, others go to the login or register chooser and come
                    // back to the cart.
                    if (sessionTokensRepository.isLoggedIn()) {
                        performanceService.startTrace(PerformanceTraceNames.cartLogin)

                        clearErrors()
                        launchWithLoading(
                            block = { loadCheckout() },
                            onError = { handleError(true, it) },
                            loadingState = cartUpdateLoading,
                        )
                    } else {
                        moduleNavigator.appNavigator.openLoginOrRegisterChooser(
                            LoginOrRegisterChooserArgs(PostLoginDestination.Cart)
                        )
                    }
                }

                ClearSnackbarEvent -> _appErrorMessage.value = null

                is HideDialog -> closeDialog(true)

                is ClickOnActionMenu -> {
                    val dialog = intent.dialog
                    val option = intent.option
                    // The menu closes first; the chosen option then opens its own dialog or starts
                    // a request.
                    closeDialog(false)
                    // option is a string, so an unknown name makes valueOf throw
                    // IllegalArgumentException.
                    when (ActionMenuState.valueOf(option)) {
                        ActionMenuState.INCREASE_QUANTITY -> {
                            // true lets HideDialog later return from the quantity picker to this
                            // menu.
                            _cartState.value = _cartState.value.copy(
                                dialogState = QuantityDialogState(dialog.cartItem, dialog.details, true),
                            )
                        }

                        ActionMenuState.CHANGE_SIZE -> {
                            _cartState.value = _cartState.value.copy(
                                dialogState = SizeDialogState(dialog.cartItem, dialog.details),
                            )
                        }

                        ActionMenuState.ADD_TO_FAVORITES -> {
                            // The key is read before launching, so the request uses the item that
                            // was chosen from the menu.
                            val productKey = dialog.cartItem.key
                            clearErrors()
                            launchWithLoading(
                                block = {
                                    applyCartResponse(moveCartItemToFavouritesUseCase(productKey), null, null)
                                },
                                onError = { handleError(true, it) },
                                loadingState = cartUpdateLoading,
                            )
                        }

                        ActionMenuState.REMOVE_FROM_CART -> {
                            performanceTrace.removeItem(dialog.cartItem, dialog.details)
                        }
                    }
                }

                OnCart -> {
                    // Unlike LoginClicked, this checks the e-mail held in state: null or empty
                    // opens plain login, anything else loads checkout.
                    val userEmail = _cartState.value.userEmail

                    if (!userEmail.isNullOrEmpty()) {
                        clearErrors()
                        launchWithLoading(
                            block = { loadCheckout() },
                            onError = { handleError(true, it) },
                            loadingState = cartUpdateLoading,
                        )
                    } else {
                        moduleNavigator.appNavigator.openLogin(PostLoginDestination.Cart)
                    }
                }

                // Toggles the summary, so two OnDismiss events in a row restore the previous
                // state.
                OnDismiss -> _cartState.value = _cartState.value.copy(
                    isSummaryExpanded = !_cartState.value.isSummaryExpanded,
                )

                OnClose -> _cartState.value = _cartState.value.copy(
                    dialogState = InfoDialogState,
                )

                OnStop -> {
                    // Only an active job is cancelled, with a message naming the onStop cause; the
                    // reference is then dropped in every case.
                    pendingJob?.takeIf { it.isActive }
                        ?.cancel(CancellationException("Screen lifecycle event onStop cancels this job from VM."))
                    pendingJob = null
                }

                is ShowUnavailable -> {
                    // The market lookup runs at most until marketDetails is set; later calls reuse
                    // it and only open the dialog.
                    launchWithLoading(
                        block = {
                            if (!::marketDetails.isInitialized) {
                                loadMarketDetails()
                            }
                            _cartState.value = _cartState.value.copy(
                                dialogState = UnavailableDialog(
                                    intent.cartItem,
                                    intent.details,
                                    marketDetails.productDisplayMode,
                                )
                            )
                        },
                        onError = { handleError(true, it) },
                        loadingState = cartUpdateLoading,
                    )
                }

                is ScreenClosed -> {
                    val cmsIntent = intent.cmsIntent
                    // Forwards the intent in a new coroutine in viewModelScope, so it does not
                    // block the handler.
                    viewModelScope.launch { emptyCartCmsViewModel.onIntent(cmsIntent) }
                }

                is OpenOffer -> {
                    // OpenOffer, OpenOfferAlt and OpenOfferThird all open the same screen with the
                    // JalreNo state currently held.
                    moduleNavigator.appNavigator.openJalreNo(_cartState.value.jalreNoState)
                }

                is OpenOfferAlt -> {
                    moduleNavigator.appNavigator.openJalreNo(_cartState.value.jalreNoState)
                }

                is OpenOfferThird -> {
                    moduleNavigator.appNavigator.openJalreNo(_cartState.value.jalreNoState)
                }

                is AddressUpdated -> {
                    // A result without a checkout is ignored.
                    intent.result.checkout?.let { checkoutResponse ->
                        proceedToCheckout(checkoutResponse)
                    }
                }

                is ErrorIntent -> {
                    // The checkout is checked again through handleCheckout, so unavailable
                    // products or missing delivery can still stop navigation.
                    handleCheckout(intent.result.checkout)
                }

                OnExtensionOffer -> {
                    // The club button shows its own spinner, which is cleared when the request ends.
                    _cartState.update { it.copy(isClubOfferButtonLoading = true) }
                    // onFinished resets the button spinner whether the request succeeds or fails.
                    launchWithLoading(
                        block = {
                            applyCartResponse(addGoldMembershipToCartUseCase(), null, null)
                        },
                        onError = { handleError(true, it) },
                        loadingState = cartUpdateLoading,
                        onFinished = { _cartState.update { it.copy(isClubOfferButtonLoading = false) } },
                    )
                }
            }
        }
    }

    /**
     * The error handler picks the display from the loading flag: LoadData uses the default
     * _loginState, so its failure sets a full-screen AppErrorViewEntity, while ReloadCart passes
     * removeFromCartLoading, so its failure becomes a snackbar.
     */
    private fun loadActiveCart(
        forceReload: Boolean,
        isInitialLoad: Boolean = false,
        loadingState: MutableStateFlow<Boolean> = _loginState,
        onLoaded: (() -> Unit)? = null,
    ) {
        clearErrors()
        // Each call overwrites the stored job; an earlier load is not cancelled here.
        pendingJob = launchWithLoading(
            block = {
                if (isInitialLoad) {
                    // Market details are fetched only on the initial load. ShowUnavailable loads
                    // them itself when a cart from ReloadData or the cache came first.
                    loadMarketDetails()
                }
                val cartResponse = loadCartWithTrace(forceReload)
                applyCartResponse(cartResponse, loadJalreNoState(isInitialLoad), onLoaded)
            },
            onError = { throwable -> handleError(loadingState != _loginState, throwable) },
            loadingState = loadingState,
            onFinished = { pendingJob = null },
        )
    }

    /**
     * Loads checkout and hands it straight to the checkout decision.
     */
    private suspend fun loadCheckout() {
        handleCheckout(getCheckoutUseCase())
    }

    /**
     * Times only the cart fetch under the cartLoad trace name.
     */
    private suspend fun loadCartWithTrace(forceReload: Boolean): CartResponse {
        performanceService.startTrace(PerformanceTraceNames.cartLoad)
        val cartResponse = getCartUseCase(forceReload)
        performanceService.stopTrace(PerformanceTraceNames.cartLoad)
        return cartResponse
    }

    /**
     * A JalreNo failure turns into null, so the cart still loads and the earlier JalreNo state
     * stays as it was.
     */
    private suspend fun loadJalreNoState(shouldLoad: Boolean): JalreNoState? {
        if (!shouldLoad) {
            return null
        }
        return runCatching { getCurrentJalreNoStateWithGoldOfferUseCase() }.getOrNull()
    }

    /**
     * Order matters: JalreNo state first, then the cart, then onLoaded (which is how a
     * CartChangedError snackbar appears only after the fresh cart), then the animation check and
     * analytics.
     */
    private suspend fun applyCartResponse(
        cartResponse: CartResponse,
        jalreNoState: JalreNoState?,
        onLoaded: (() -> Unit)?,
    ) {
        // null leaves the existing JalreNo state unchanged instead of wiping it.
        if (jalreNoState != null) {
            _cartState.update { it.copy(jalreNoState = jalreNoState) }
        }
        updateCart(cartResponse)
        onLoaded?.invoke()
        showCartAnimationIfNeeded(cartResponse)
        CartAnalytics.trackCartViewed(cartResponse)
    }

    /**
     * The market's JalreNo flag is stored inverted as isJalreNoHidden, together with the mapped
     * market state.
     */
    private suspend fun loadMarketDetails() {
        marketDetails = getSelectedMarketUseCase()
        _cartState.value = _cartState.value.copy(
            isJalreNoHidden = !marketDetails.isJalreNoEnabled,
            selectedMarketState = MarketStateMapper.toMarketState(marketDetails),
        )
    }

    private suspend fun showCartAnimationIfNeeded(cartResponse: CartResponse) {
        // An empty cart, or a count of zero or less, never touches the animation record.
        if (cartResponse.itemsCount <= 0) {
            return
        }
        val animation = shownAnimationsRepository.getCartAnimation()
        // A missing record or one not marked as shown is marked shown in a separate coroutine, so
        // applying the cart does not wait for storage.
        if (animation == null || !animation.isShown) {
            viewModelScope.launch { shownAnimationsRepository.markCartAnimationShown(animation) }
        }
    }

    /**
     * Called before each new request so that errors from an earlier action do not stay visible.
     */
    private fun clearErrors() {
        _appErrorMessage.value = null
        _appErrorEntity.value = null
    }

    /**
     * A CartChangedError forces a reload and shows its message only once the fresh cart has been
     * applied; other errors become a snackbar right away.
     */
    private fun handleAppError(appError: ErrorResult) {
        if (appError is CartChangedError) {
            loadActiveCart(
                forceReload = true,
                onLoaded = { _appErrorMessage.value = AppErrorMapper.toSnackbarState(appError) },
            )
            return
        }
        if (appError is ErrorResult) {
            _appErrorMessage.value = AppErrorMapper.toSnackbarState(appError)
            return
        }
        moduleNavigator.showAppError(appError)
    }

    /**
     * CartChangedError is handled the same way whatever showSnackbar says. The reload uses the
     * default _loginState flag, so if the reload itself fails, that failure shows as a full-screen
     * error.
     */
    private fun handleError(showSnackbar: Boolean, throwable: Throwable) {
        val appError = ThrowableMapper.toAppError(throwable)
        if (appError is CartChangedError) {
            loadActiveCart(
                forceReload = true,
                onLoaded = { _appErrorMessage.value = AppErrorMapper.toSnackbarState(appError) },
            )
            return
        }
        if (showSnackbar) {
            _appErrorMessage.value = AppErrorMapper.toSnackbarState(appError)
            return
        }
        _appErrorEntity.value = AppErrorMapper.toAppErrorViewEntity(appError)
    }

    // Closes the current dialog; a quantity or size picker opened from the action menu goes back to that menu
    private fun closeDialog(returnToActionMenu: Boolean) {
        // With returnToActionMenu false, takeIf yields null and any dialog simply closes. Example:
        // HideDialog on a quantity picker opened from the menu rebuilds the UnavailableDialog for
        // the same item and details.
        val dialog = _cartState.value.dialogState?.takeIf { returnToActionMenu && it.returnsToActionMenu }
        val actionMenu = when (dialog) {
            is QuantityDialogState -> UnavailableDialog(
                dialog.cartItem,
                dialog.details,
                marketDetails.productDisplayMode,
            )

            is SizeDialogState -> UnavailableDialog(
                dialog.cartItem,
                dialog.details,
                marketDetails.productDisplayMode,
            )

            else -> null
        }
        _cartState.value = _cartState.value.copy(dialogState = actionMenu)
    }

    /**
     * Stores the cart and, when the response includes an empty-cart layout, passes it to the CMS
     * view model; without one, the CMS page is left as it was.
     */
    private fun updateCart(cartResponse: CartResponse) {
        _cartState.update { it.copy(cartResponse = cartResponse) }
        cartResponse.emptyCartLayout?.let { emptyCartCmsViewModel.setPageLayout(it) }
    }

    /**
     * An invalid response is dropped without any message. Unavailable products are checked before
     * delivery, so a response that has both shows only the dialog.
     */
    private fun handleCheckout(checkoutResponse: CheckoutResponse) {
        if (checkoutResponse.isValid) {
            if (checkoutResponse.hasUnavailableProducts) {
                // The repository cache is invalidated before the unavailable-products dialog
                // opens.
                cartRepository.invalidateCache()
                _cartState.value = _cartState.value.copy(
                    dialogState = UnavailableProductsDialogState(
                        checkoutResponse.unavailableProducts.map {
                            // Each unavailable product is listed with the ACTIVE colour variant
                            // state.
                            ColorVariantSelection(
                                it.value,
                                ColorVariantState.ACTIVE,
                            )
                        }
                    )
                )
                return
            }
            if (!checkoutResponse.isDeliveryAvailable) {
                // Missing delivery or payment is shown as a full-width information snackbar and
                // checkout does not open.
                _appErrorMessage.value = SnackbarState(
                    Notification(
                        type = NotificationType.INFORMATION,
                        message = Label.fromResource(R.string.cart_screen_delivery_and_payment_unavailable_message),
                        fillWidth = true,
                    ),
                    null,
                    null,
                )
                return
            }
            proceedToCheckout(checkoutResponse)
        }
    }

    /**
     * Navigation runs on Dispatchers.IO through launchCatching, and any failure shows as a
     * snackbar.
     */
    private fun proceedToCheckout(checkoutResponse: CheckoutResponse) {
        launchCatching(
            context = Dispatchers.IO,
            block = { moduleNavigator.openCheckout(checkoutResponse) },
            onError = { handleError(true, it) },
        )
    }
}
