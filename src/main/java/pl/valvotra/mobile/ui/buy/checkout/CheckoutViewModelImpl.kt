/*
 * Loads the checkout model, spreads it over one LiveData per screen section, and turns each buyer
 * action into either a navigation event or a cart request to the server. Every request that
 * changes the cart goes through updateCart or applyPromoCode, and the cart the server returns is
 * merged into checkoutModel and redrawn by showCheckout. The fields checkoutModel, email,
 * paymentCard, loggedIn and strictPhoneValidation are shared by all handlers. Most handlers return
 * early while checkoutModel is null, so they do nothing until the first load succeeds. Placing an
 * order checks the billing address, then shipping, then payment, and finalizes only when all three
 * are set. The finalized order then goes to PayU, a web payment page, a payment status check, the
 * success screen or the failure screen.
 */
package pl.valvotra.mobile.ui.buy.checkout

import android.os.Bundle
import com.payu.android.front.sdk.payment_library_core_android.events.PaymentAuthorization
import io.reactivex.Single
import pl.valvotra.domain.analytics.FirebaseAnalyticsManager
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.model.checkout.CartConsent
import pl.valvotra.domain.model.checkout.CheckoutModel
import pl.valvotra.domain.model.checkout.FinalizeOrderResult
import pl.valvotra.domain.model.checkout.PaymentMethodType
import pl.valvotra.domain.model.checkout.PayuPaymentFlow
import pl.valvotra.domain.model.checkout.ShippingUserInputType
import pl.valvotra.domain.model.order.OrderDetails
import pl.valvotra.domain.model.store.StorePayuConfigurationProvider
import pl.valvotra.domain.usecase.address.IsStrictPhoneValidationEnabledUseCase
import pl.valvotra.domain.usecase.address.ValidatePhoneUseCase
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.basket.DeletePromoCodeUseCase
import pl.valvotra.domain.usecase.basket.PromoCodeUseCase
import pl.valvotra.domain.usecase.basket.delivery.SetSelectedMethodOptionUseCase
import pl.valvotra.domain.usecase.checkout.FinalizeOrderUseCase
import pl.valvotra.domain.usecase.checkout.GetCheckoutModelUseCase
import pl.valvotra.domain.usecase.checkout.GetPromoCodeInputPositionUseCase
import pl.valvotra.domain.usecase.checkout.SetCartMyDetailsGuestUseCase
import pl.valvotra.domain.usecase.checkout.SetCartMyDetailsUseCase
import pl.valvotra.domain.usecase.checkout.SetPaymentMethodUseCase
import pl.valvotra.domain.usecase.store.GetCurrentLocaleUseCase
import pl.valvotra.mobile.data.CheckoutFailureDataParcel
import pl.valvotra.mobile.data.CheckoutSuccessDataParcel
import pl.valvotra.mobile.data.cart.PaymentOptionItem
import pl.valvotra.mobile.data.checkout.UserAddressModel
import pl.valvotra.mobile.ext.subscribeSingle
import pl.valvotra.mobile.ui.buy.checkout.data.BillingAddressFormDefaultValues
import pl.valvotra.mobile.ui.buy.checkout.data.BillingAddressSection
import pl.valvotra.mobile.ui.buy.checkout.data.CartSection
import pl.valvotra.mobile.ui.buy.checkout.data.CheckoutStaticError
import pl.valvotra.mobile.ui.buy.checkout.data.ClubSection
import pl.valvotra.mobile.ui.buy.checkout.data.ConsentSection
import pl.valvotra.mobile.ui.buy.checkout.data.DutyViewData
import pl.valvotra.mobile.ui.buy.checkout.data.GoToCheckoutFinishData
import pl.valvotra.mobile.ui.buy.checkout.data.GoToDeliveryPointsMapData
import pl.valvotra.mobile.ui.buy.checkout.data.GoToPickupStoreData
import pl.valvotra.mobile.ui.buy.checkout.data.GoToShippingCourierData
import pl.valvotra.mobile.ui.buy.checkout.data.PaymentCard
import pl.valvotra.mobile.ui.buy.checkout.data.PaymentSection
import pl.valvotra.mobile.ui.buy.checkout.data.PayuPaymentData
import pl.valvotra.mobile.ui.buy.checkout.data.PickCourierAddressDialogData
import pl.valvotra.mobile.ui.buy.checkout.data.PlacedOrderDetails
import pl.valvotra.mobile.ui.buy.checkout.data.PlacedOrderDetailsParcel
import pl.valvotra.mobile.ui.buy.checkout.data.PriceSection
import pl.valvotra.mobile.ui.buy.checkout.data.ScrollToSection
import pl.valvotra.mobile.ui.buy.checkout.data.ShippingItemMethod
import pl.valvotra.mobile.ui.buy.checkout.data.ShippingItemMethodsWithStore
import pl.valvotra.mobile.ui.buy.checkout.data.ShippingItemOptionWithCheck
import pl.valvotra.mobile.ui.buy.checkout.data.ShippingItemSelectedSingleMethod
import pl.valvotra.mobile.ui.buy.checkout.data.ShippingItemSelectedSingleMethodWithStore
import pl.valvotra.mobile.ui.buy.checkout.data.ShippingItemsWithStore
import pl.valvotra.mobile.ui.buy.checkout.data.ShippingSection
import pl.valvotra.mobile.ui.buy.checkout.data.WebPaymentData
import pl.valvotra.mobile.ui.buy.checkout.finish.success.CheckoutFinishSuccessFragment
import pl.valvotra.mobile.ui.buy.payment_status.PaymentStatusScreenArgumentsParcel
import pl.valvotra.mobile.ui.buy.payment_status.PlaceWhereActionStarted
import pl.valvotra.mobile.ui.shared.LiveDataEvent

/**
 * Checkout screen state: the checkout model is loaded once and every change (buyer details,
 * payment method, promo code, shipping option) sends the cart to the server and rebuilds the
 * sections from the cart it answers with. Placing the order hands over to the payment that the
 * server started, or to the success screen when the order needs no online payment.
 */
class CheckoutViewModelImpl(
    private val getCheckoutModelUseCase: GetCheckoutModelUseCase,
    private val promoCodeUseCase: PromoCodeUseCase,
    private val deletePromoCodeUseCase: DeletePromoCodeUseCase,
    private val finalizeOrderUseCase: FinalizeOrderUseCase,
    private val setPaymentMethodUseCase: SetPaymentMethodUseCase,
    private val setCartMyDetailsGuestUseCase: SetCartMyDetailsGuestUseCase,
    private val setCartMyDetailsUseCase: SetCartMyDetailsUseCase,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val validatePhoneUseCase: ValidatePhoneUseCase,
    private val isStrictPhoneValidationEnabledUseCase: IsStrictPhoneValidationEnabledUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val storePayuConfigurationProvider: StorePayuConfigurationProvider,
    private val setSelectedMethodOptionUseCase: SetSelectedMethodOptionUseCase,
    private val getPromoCodeInputPositionUseCase: GetPromoCodeInputPositionUseCase,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : CheckoutViewModel() {

    /**
     * Null until the first successful load. Each cart update replaces it with the merged copy that
     * showCheckout stores.
     */
    private var checkoutModel: CheckoutModel? = null
    /**
     * Set only by the new card screen's result. It survives reloads, because showCheckout passes
     * it to PaymentSection, and it is sent as cardToken by submitOrder.
     */
    private var paymentCard: PaymentCard? = null
    /**
     * Decides whether updateCustomerDetails uses the account call or the guest call. It is written
     * both by the use case in initData and by every showCheckout.
     */
    private var loggedIn = false
    /**
     * Null means no usable email: nothing is known yet, or validateEmail rejected the input.
     * showCheckout only fills it while it is null, so an email the buyer typed is not overwritten
     * by a reload.
     */
    private var email: String? = null
    /**
     * Stays false until the use case answers. While it is false, onPhoneFieldLostFocus sends no
     * validation request.
     */
    private var strictPhoneValidation = false

    /**
     * The initialized guard makes repeated calls do nothing, so the screen is not reloaded twice.
     */
    override fun initData() {
        if (initialized) return
        initialized = true
        // The four lookups run alongside loadData without waiting for each other. A failed lookup
        // is ignored, and its field or LiveData keeps its previous value.
        start(isUserLoggedInUseCase.isUserLoggedIn().subscribeSingle({ loggedIn = it }, {}))
        start(getCurrentLocaleUseCase.getLocale().subscribeSingle({ storeLocale.value = it }, {}))
        start(getPromoCodeInputPositionUseCase.getPromoCodeInputPosition()
            .subscribeSingle({ promoCodePosition.value = it }, {}))
        start(isStrictPhoneValidationEnabledUseCase.isStrictPhoneValidationEnabled()
            .subscribeSingle({ strictPhoneValidation = it }, {}))
        loadData(false)
    }

    /**
     * Uses the refreshing indicator instead of the full loading view, so the sections already
     * shown stay visible.
     */
    override fun reloadCheckout() = loadData(true)

    /**
     * With retry false only loading is shown, and with retry true only refreshing. Both flags are
     * cleared in each branch of the result.
     */
    override fun loadData(retry: Boolean) {
        loading.value = !retry
        refreshing.value = retry
        start(getCheckoutModelUseCase.loadCheckoutModel().subscribeSingle({
            loading.value = false
            refreshing.value = false
            showCheckout(it)
        }, {
            loading.value = false
            refreshing.value = false
            // The sections keep whatever they showed before; only the error LiveData changes.
            error.value = it
        }))
    }

    /**
     * Rebuilds every section from the model. It runs after the first load and after every cart
     * change, so each section always matches the latest server cart.
     */
    private fun showCheckout(model: CheckoutModel) {
        checkoutModel = model
        loggedIn = !model.isGuest
        // The kept email comes first, then the cart's email, then the account email. An empty
        // account email leaves the field null.
        if (email == null) email = model.cartEmail ?: model.userDetails.email.takeIf { it.isNotEmpty() }
        val cart = model.checkoutCartModel
        webStore.value = model.webStore
        val images = cart.cachedItemImages
        // Shows five image slots and a count of the rest. For example, 8 images fill all five
        // slots with a count of 3, while 2 images leave slots three to five null with a count of
        // 0.
        cartSection.value = CartSection(
            images.getOrNull(0), images.getOrNull(1), images.getOrNull(2), images.getOrNull(3),
            images.getOrNull(4), (images.size - 5).coerceAtLeast(0)
        )
        val address = cart.currentBillingAddress
        // The form is open only when there is neither a billing address nor a saved address. The
        // bottom button is shown only while no billing address is set.
        billingAddressSection.value = BillingAddressSection(
            showForm = address == null && model.userAddresses.isEmpty(),
            currentAddressDetails = address?.let { formatAddress(it) } ?: "",
            currentAddress = address,
            pickAddresses = model.userAddresses,
            isBottomButtonEnabled = true,
            isBottomButtonShown = address == null,
            bottomButtonTextSource = BillingAddressSection.BottomButtonTextSource.NEXT,
            formDefaultValues = BillingAddressFormDefaultValues(email, ""),
            webStore = model.webStore,
            showButtonsLoading = false,
            email = email,
            showEmailField = model.isGuest
        )
        // The whole section shows a placeholder until a billing address exists. Each sub-cart, one
        // per store, becomes either a list of all its methods or the single chosen method.
        shippingSection.value = ShippingSection(address == null, cart.subCartModel.map { subCart ->
            val selected = subCart.currentShippingMethodWithDetails
            if (selected == null) {
                // No method is chosen yet, so every method is listed and none is checked.
                ShippingItemMethodsWithStore(subCart.store, subCart.cartItemsSize,
                    subCart.shippingMethodWithDetails.map {
                        ShippingItemMethod(
                            it.method.carrierName, it.description, it.method.image,
                            it.storePickupAvailability, false, it, it.method.price, it.method.currency
                        )
                    })
            } else {
                // A method is chosen, so only that one entry is shown, with its address and
                // options.
                ShippingItemSelectedSingleMethodWithStore(subCart.store, subCart.cartItemsSize,
                    listOf(selectedMethod(subCart, selected)))
            } as ShippingItemsWithStore
        })
        // The kept card goes back in, so a card added on the new card screen is still shown after
        // a cart refresh.
        paymentSection.value = PaymentSection.fromCheckout(model, paymentCard)
        priceSection.value = PriceSection(cart.buyPrices, model.webStore)
        consentSection.value = ConsentSection(model.consents.isNotEmpty(), model.consents)
        dutyData.value = DutyViewData(cart.dutyPrice, cart.dutyCurrency, model.webStore)
        val club = model.cartClubData
        // The club section is shown only when the cart has club data. Without it, the text fields
        // are empty and the numbers are null.
        clubSection.value = ClubSection(club != null, club?.userTeldaTraCode ?: "", club?.userPoints?.toString() ?: "",
            club?.orderPoints?.toString() ?: "", club?.userPoints, club?.goldPoints, club?.platinumPoints,
            club?.afterOrderPoints, club?.userTeldaTraType)
        // Runs last because it reads the checkoutModel stored at the top of this method.
        updateCanProceed()
    }

    /**
     * Each address field takes the first value present: the delivery point, then the pickup store
     * (for the name only), then the cart's shipping address, and finally an empty string. For a
     * pickup store, the name comes from the store but the street still comes from the shipping
     * address when one exists.
     */
    private fun selectedMethod(
        subCart: pl.valvotra.domain.model.checkout.CheckoutSubCartModel,
        selected: pl.valvotra.domain.model.checkout.ShippingMethodWithDetails
    ): ShippingItemSelectedSingleMethod {
        val method = selected.method
        val point = subCart.currentDeliveryPoint
        val store = subCart.currentPickupStore
        val address = checkoutModel?.checkoutCartModel?.currentShippingAddress
        return ShippingItemSelectedSingleMethod(
            name = method.carrierName,
            description = selected.description,
            imageUrl = method.image,
            addressName = point?.name ?: store?.name ?: address?.let { it.firstName + " " + it.lastName } ?: "",
            addressStreet = point?.street ?: address?.street ?: "",
            addressHouseNumber = point?.number ?: address?.houseNumber ?: "",
            addressLocalNumber = address?.localNumber ?: "",
            addressPostCode = point?.postalCode ?: address?.postCode ?: "",
            addressCity = point?.town ?: address?.city ?: "",
            userInputType = method.inputType,
            options = method.options.orEmpty().map {
                // An option is checked when its name equals the option currently chosen for this
                // sub-cart.
                ShippingItemOptionWithCheck(it, it.name == subCart.currentShippingOptionName)
            },
            price = method.price,
            currency = method.currency
        )
    }

    /**
     * The calls are nested, so they apply from the inside out: name first, then company, street
     * line, postcode line and phone.
     */
    private fun formatAddress(address: CartAddress): String =
        address.appendPhone(address.appendPostcodeLine(address.appendStreetLine(
            address.appendCompany(address.firstName + " " + address.lastName)
        )))

    private fun updateCanProceed() {
        // Only the required consents hold the order back: placeOrder leads to missing details, delivery or payment.
        canProceed.value = checkoutModel != null && checkoutModel?.consents.orEmpty().all { !it.required || it.value }
    }

    /**
     * Sends a cart change to the server; the sections are rebuilt from the cart it answers with.
     */
    private fun updateCart(errorType: CheckoutStaticError, request: Single<CartData>) {
        // The processing flag covers the request in both outcomes.
        processing.value = true
        start(request.subscribeSingle({ cartData ->
            processing.value = false
            // When no model is loaded, the returned cart is dropped.
            checkoutModel?.let { showCheckout(it.withCartData(cartData)) }
        }, {
            processing.value = false
            // The caller picks the error type. The cart and the sections stay as they were.
            checkoutStaticErrorEvent.value = LiveDataEvent(errorType)
        }))
    }

    /**
     * The first gap found wins. Missing billing details open the address picker; otherwise a
     * sub-cart without a method scrolls to shipping, or a missing payment scrolls to payment. Only
     * a cart with all three set is submitted.
     */
    override fun placeOrder() {
        val cart = checkoutModel?.checkoutCartModel ?: return
        when {
            cart.currentBillingAddress == null ->
                userAddressEvent.value = LiveDataEvent(UserAddressModel.fromAddressModels(checkoutModel!!.userAddresses))
            // Each store's sub-cart needs its own method, so one unset sub-cart is enough to stop
            // the order.
            cart.subCartModel.any { it.currentShippingMethodWithDetails == null } ->
                scrollToSectionEvent.value = LiveDataEvent(ScrollToSection.SHIPPING)
            cart.currentPayment == null ->
                scrollToSectionEvent.value = LiveDataEvent(ScrollToSection.PAYMENT)
            else -> submitOrder()
        }
    }

    /**
     * Sends the ids of the checked consents and the kept email, falling back to the account email.
     * It also sends the billing name as the address title, the store's url followed by
     * PAYMENT_RETURN_PATH as the redirect, and the token of a card added on the new card screen
     * when there is one.
     */
    override fun submitOrder() {
        val model = checkoutModel ?: return
        val store = model.webStore
        saving.value = true
        start(finalizeOrderUseCase.finalizeOrder(
            checkedConsents = model.consents.filter { it.value }.map { it.id },
            orderEmail = email ?: model.userDetails.email,
            addressTitle = model.checkoutCartModel.currentBillingAddress?.let { it.firstName + " " + it.lastName } ?: "",
            redirectUrl = store.websiteStoreDetails.url + PAYMENT_RETURN_PATH,
            cardToken = paymentCard?.token,
            blikCode = null
        ).subscribeSingle({
            saving.value = false
            onOrderFinalized(it)
        }, {
            saving.value = false
            // Any failure is shown as the COMMON error, whatever the server said.
            checkoutStaticErrorEvent.value = LiveDataEvent(CheckoutStaticError.COMMON)
        }))
    }

    /**
     * Stores the placed order in placedOrderDetails before routing, which lets retryPayment run
     * the payment step again later.
     */
    private fun onOrderFinalized(result: FinalizeOrderResult) {
        val placed = result.placeOrderResult
        val order = placed.placedOrder
        val details = PlacedOrderDetailsParcel.fromPlacedOrderDetails(
            PlacedOrderDetails(
                order.hash, OrderDetails(
                    order.number, order.date, order.price, order.status, placed.transportAddress,
                    placed.billingAddress, placed.paymentName, placed.paymentImage, placed.paymentType,
                    placed.paymentCode, placed.basePrice, placed.transportPrice, placed.totalPrice,
                    placed.currency, null, placed.subOrderData, order.hash, null, emptyList()
                )
            )
        )
        placedOrderDetails.value = details
        val redirect = result.paymentRedirectUri
        val storeUrl = checkoutModel?.webStore?.websiteStoreDetails?.url ?: ""
        // The order of branches matters. A PayU flow comes first, then a web redirect, then a
        // payment that was created or a method that is not online. The last case left is an online
        // method for which no payment was created.
        when {
            // FLOW_3DS maps to 3DS authorization, and any other PayU flow maps to pay-by-link.
            result.createdPayment && result.payuPaymentFlow != null -> payuPaymentEvent.value = LiveDataEvent(
                PayuPaymentData(
                    authorization = if (result.payuPaymentFlow == PayuPaymentFlow.FLOW_3DS) PaymentAuthorization._3DS else PaymentAuthorization.PAY_BY_LINK,
                    continueUrl = storeUrl + PAYMENT_RETURN_PATH,
                    link = redirect,
                    orderId = order.number
                )
            )
            // The web payment screen gets the redirect and the three store paths it watches for.
            result.createdPayment && !redirect.isNullOrEmpty() -> webPaymentEvent.value = LiveDataEvent(
                WebPaymentData(redirect, PAYMENT_RETURN_PATH, PAYMENT_SUCCESS_PATH, PAYMENT_FAILURE_PATH)
            )
            // For example, an order paid by an offline method with no payment created goes on here
            // and reaches the success screen, while a PAYPO order with no payment created falls to
            // the failure branch.
            result.createdPayment || !isOnlinePayment(placed.paymentType) -> onReturnedFromPayment(details)
            else -> checkoutFailureEvent.value = LiveDataEvent(
                CheckoutFailureDataParcel(
                    details.orderDetailsParcel, details.orderDetailsParcel.shippingMethodCodeForAnalytics,
                    details.orderHash, PlaceWhereActionStarted.CHECKOUT
                )
            )
        }
    }

    /**
     * These five types count as online; every other type is treated as paid offline.
     */
    private fun isOnlinePayment(type: PaymentMethodType) = type == PaymentMethodType.PAYU ||
        type == PaymentMethodType.CARD || type == PaymentMethodType.BLIK ||
        type == PaymentMethodType.PAYPAL || type == PaymentMethodType.PAYPO

    /**
     * A null parcel does nothing. Online payments go to the payment status screen, and every other
     * payment goes straight to the success screen.
     */
    override fun onReturnedFromPayment(placedOrderDetailsParcel: PlacedOrderDetailsParcel?, canceled: Boolean) {
        val details = placedOrderDetailsParcel ?: return
        val parcel = details.orderDetailsParcel
        if (isOnlinePayment(parcel.paymentType)) {
            // The server is asked for the payment status; an unpaid order ends on the failure screen.
            paymentStatusEvent.value = LiveDataEvent(
                PaymentStatusScreenArgumentsParcel(
                    parcel, parcel.shippingMethodCodeForAnalytics, details.orderHash,
                    PlaceWhereActionStarted.CHECKOUT, parcel.paymentType
                )
            )
        } else {
            // An offline payment needs no status check, so the order is shown as complete right
            // away.
            goToCheckoutFinishEvent.value = LiveDataEvent(
                GoToCheckoutFinishData(
                    CheckoutSuccessDataParcel(
                        parcel, parcel.shippingMethodCodeForAnalytics,
                        CheckoutFinishSuccessFragment.DisplayStatus.ORDER_COMPLETE,
                        PlaceWhereActionStarted.CHECKOUT
                    )
                )
            )
        }
    }

    /**
     * Runs the routing again for the last placed order. Before any order has been placed, the
     * value is null and nothing happens.
     */
    override fun retryPayment() {
        onReturnedFromPayment(placedOrderDetails.value)
    }

    /**
     * Takes the first saved address whose title matches; an unknown title is ignored. An email
     * already kept wins over the address's own email.
     */
    override fun selectAddressByTitle(addressTitle: String) {
        val address = checkoutModel?.userAddresses?.find { it.title == addressTitle } ?: return
        updateCustomerDetails(email ?: address.email, address.toCartAddress())
    }

    /**
     * The email is stored before the request, so submitOrder uses it even if the request fails. A
     * logged-in buyer's call sends only the address, while the guest call also sends the email.
     */
    override fun updateCustomerDetails(email: String, cartAddress: CartAddress) {
        this.email = email
        updateCart(
            CheckoutStaticError.SET_CART_ADDRESS,
            if (loggedIn) setCartMyDetailsUseCase.setCartMyDetails(cartAddress)
            else setCartMyDetailsGuestUseCase.setCartMyDetailsGuest(email, cartAddress)
        )
    }

    /**
     * Sends the same request as the buyer details, so it changes the same cart details.
     */
    override fun updateDeliveryAddress(email: String, cartAddress: CartAddress) =
        updateCustomerDetails(email, cartAddress)

    /**
     * A failure is reported as the APPLY_VOUCHER error.
     */
    override fun removePromoCode(code: String) =
        updateCart(CheckoutStaticError.APPLY_VOUCHER, deletePromoCodeUseCase.deletePromoCodeCheckout())

    /**
     * Works like updateCart, except that a failure shows the server's message instead of a fixed
     * error type.
     */
    override fun applyPromoCode(code: String) {
        processing.value = true
        start(promoCodeUseCase.applyPromoCodeAndLoadCart(code).subscribeSingle({ cartData ->
            processing.value = false
            checkoutModel?.let { showCheckout(it.withCartData(cartData)) }
        }, {
            // The server's message tells why the code was refused.
            processing.value = false
            message.value = it.message
        }))
    }

    /**
     * Recomputes the price section from the cart already held, without a request. Nothing happens
     * until a price section exists.
     */
    override fun refreshPrices() {
        priceSection.value = priceSection.value?.withCheckoutCart(checkoutModel?.checkoutCartModel)
    }

    /**
     * A full reload, so both the shipping section and every other section are rebuilt.
     */
    override fun refreshShipping() = reloadCheckout()

    /**
     * Changes the consent inside the loaded model only. The server sees it when submitOrder sends
     * the checked ids.
     */
    override fun setConsent(consent: CartConsent, checked: Boolean) {
        checkoutModel?.consents?.find { it.id == consent.id }?.value = checked
        updateCanProceed()
    }

    /**
     * An address that fails the pattern clears the field to null. submitOrder then falls back to
     * the account email, and the next showCheckout may fill it again from the cart.
     */
    override fun validateEmail(email: String) {
        this.email = email.takeIf { android.util.Patterns.EMAIL_ADDRESS.matcher(it).matches() }
        updateCanProceed()
    }

    /**
     * A card choice with no card added yet also opens the new card form. Its PayU point of sale id
     * is null when no model is loaded or the store has no PayU configuration. The method is set on
     * the server in both cases.
     */
    override fun selectPaymentOption(method: PaymentOptionItem) {
        if (method.type == PaymentMethodType.CARD && paymentCard == null) {
            goToNewCardEvent.value = LiveDataEvent(
                pl.valvotra.mobile.ui.buy.checkout.data.GoToNewCardData(
                    checkoutModel?.webStore?.let { storePayuConfigurationProvider.getConfigurationFor(it)?.posId }
                )
            )
        }
        updateCart(CheckoutStaticError.SELECT_PAYMENT_OPTION, setPaymentMethodUseCase.setPaymentMethod(method.code))
    }

    /**
     * Picks the screen that collects what the method needs: a store picker, a map of delivery
     * points, a dialog of saved addresses, or the courier form straight away.
     */
    override fun selectShippingMethod(shippingItemMethod: ShippingItemMethod) {
        val model = checkoutModel ?: return
        val details = shippingItemMethod.shippingMethodWithDetails
        val method = details.method
        val storeId = details.storeDetails.id
        when {
            method.inputType == ShippingUserInputType.PICKUP_STORE ->
                goToPickupStoreEvent.value = LiveDataEvent(GoToPickupStoreData(storeId, method.id))
            // The map starts with the provider of the first sub-cart that already has a delivery
            // point, or null when none has one.
            method.isDeliveryPoint() -> goToDeliveryPointsMapEvent.value = LiveDataEvent(
                GoToDeliveryPointsMapData(storeId, method.id, model.checkoutCartModel.subCartModel
                    .firstNotNullOfOrNull { it.currentDeliveryPoint }?.provider)
            )
            // The details' address is also the cart's shipping address (the cart repository sets both), so a user with
            // saved addresses picks the courier's from them.
            model.userAddresses.isNotEmpty() -> showCourierAddressDialog(
                PickCourierAddressDialogData(storeId, method.carrierName, method.image, method.id, model.userAddresses)
            )
            else -> showCourier(storeId, method.carrierName, method.image, method.id, null)
        }
    }

    /**
     * The address shown is the chosen one, then the cart's shipping address, then the billing
     * address. With none of these, nothing opens. The flag passed is true only when no address was
     * chosen and the cart has no shipping address.
     */
    private fun showCourier(storeId: String, title: String, image: String, methodId: String, address: CartAddress?) {
        val cart = checkoutModel?.checkoutCartModel ?: return
        val current = address ?: cart.currentShippingAddress ?: cart.currentBillingAddress ?: return
        goToShippingCourierEvent.value = LiveDataEvent(
            GoToShippingCourierData(storeId, title, image, current, address ?: cart.currentShippingAddress, methodId,
                address == null && cart.currentShippingAddress == null, cart.buyPrices.currency)
        )
    }

    /**
     * Failures are reported as the COMMON error.
     */
    override fun selectShippingOption(shippingItemOptionName: String) =
        updateCart(CheckoutStaticError.COMMON, setSelectedMethodOptionUseCase.execute(shippingItemOptionName))

    /**
     * Returns 0.0 until the checkout is loaded.
     */
    override fun getTotalPrice(): Double =
        checkoutModel?.checkoutCartModel?.buyPrices?.finalPrice?.toDouble() ?: 0.0

    /**
     * Uses the first sub-cart whose chosen method is a pickup store. The filter already required a
     * chosen method, so the !! below reads a value the filter checked.
     */
    override fun showPickupStores() {
        val subCart = checkoutModel?.checkoutCartModel?.subCartModel?.firstOrNull {
            it.currentShippingMethodWithDetails?.method?.inputType == ShippingUserInputType.PICKUP_STORE
        } ?: return
        goToPickupStoreEvent.value = LiveDataEvent(
            GoToPickupStoreData(subCart.store.id, subCart.currentShippingMethodWithDetails!!.method.id)
        )
    }

    /**
     * Uses the first sub-cart whose chosen method uses delivery points, along with that sub-cart's
     * current point provider.
     */
    override fun showDeliveryPoints() {
        val subCart = checkoutModel?.checkoutCartModel?.subCartModel?.firstOrNull {
            it.currentShippingMethodWithDetails?.method?.isDeliveryPoint() == true
        } ?: return
        goToDeliveryPointsMapEvent.value = LiveDataEvent(
            GoToDeliveryPointsMapData(
                subCart.store.id, subCart.currentShippingMethodWithDetails!!.method.id,
                subCart.currentDeliveryPoint?.provider
            )
        )
    }

    override fun isLoggedIn(): Boolean = loggedIn

    /**
     * Nothing is checked for an empty phone or while strict validation is off. Only an invalid
     * answer emits an error, and request failures are ignored.
     */
    override fun onPhoneFieldLostFocus(phone: String?) {
        if (phone.isNullOrEmpty() || !strictPhoneValidation) return
        start(validatePhoneUseCase.validatePhone(phone).subscribeSingle({
            if (!it.valid) validatePhoneErrorEvent.value = LiveDataEvent(it.errorType)
        }, {}))
    }

    /**
     * A null selection lets showCourier fall back to the cart's shipping address, then to its
     * billing address.
     */
    override fun confirmCourierAddress(dialogData: PickCourierAddressDialogData, selectedAddress: CartAddress?) =
        showCourier(dialogData.storeId, dialogData.carrierTitle, dialogData.carrierImageUrl, dialogData.methodId, selectedAddress)

    /**
     * A null dialog payload is ignored.
     */
    override fun showCourierAddressDialog(dialogData: PickCourierAddressDialogData?) {
        dialogData?.let { pickCourierAddressDialogEvent.value = LiveDataEvent(it) }
    }

    /**
     * A shipping screen result reloads the checkout only when it reports that the cart changed. A
     * new card result keeps the card and rebuilds only the payment section.
     */
    override val fragmentResultListener: (String, Bundle) -> Unit = { requestKey, bundle ->
        when (requestKey) {
            REQUEST_KEY_SHIPPING -> if (bundle.getBoolean(BUNDLE_KEY_CART_UPDATED)) reloadCheckout()
            REQUEST_KEY_NEW_CARD -> bundle.getParcelable<PaymentCard>(BUNDLE_KEY_PAYMENT_CARD)?.let {
                paymentCard = it
                paymentSection.value = PaymentSection.fromCheckout(checkoutModel, it)
            }
        }
    }

    /**
     * The request and bundle keys must match the ones the shipping and new card screens use when
     * they set their results.
     */
    companion object {
        const val REQUEST_KEY_SHIPPING = "requestKeyShippingScreen"
        const val BUNDLE_KEY_CART_UPDATED = "bundleKeyCartUpdated"
        const val REQUEST_KEY_NEW_CARD = "requestKeyNewCardScreen"
        const val BUNDLE_KEY_PAYMENT_CARD = "bundleKeyPaymentCard"
        /**
         * Appended to the store url as the payment redirect in submitOrder and as PayU's continue
         * url, and given to the web payment screen along with the other two paths.
         */
        const val PAYMENT_RETURN_PATH = "/checkout/onepage/success"
        const val PAYMENT_SUCCESS_PATH = "/checkout/payment/success"
        const val PAYMENT_FAILURE_PATH = "/checkout/payment/failure"
    }
}
