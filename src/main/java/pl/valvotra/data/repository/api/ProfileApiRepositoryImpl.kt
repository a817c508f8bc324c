/*
 * Implements the profile repository on top of a Magento GraphQL request builder, a Magento REST
 * product service and a content API, mapping account, address, order and loyalty responses into
 * domain models returned as Rx Singles and Completables. Most mutations that change customer data
 * clear the request builder's caches before they are sent. Push notification switching goes
 * through the Ixlera SDK settings and client together with the Firebase messaging token. Order
 * details take the longest path: order query, then local store details, then a REST product
 * lookup, status labels and payment banners, and finally mapping into one or more sub-orders.
 * Local store details come from a repository provider that is called again on each use.
 */
package pl.valvotra.data.repository.api

import com.google.firebase.messaging.FirebaseMessaging
import com.ixlera.sdk.client.Client
import com.ixlera.sdk.core.settings.Settings
import com.ixlera.sdk.error.ApiError
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.EnumSet
import java.util.Locale
import pl.valvotra.data.CustomerQuery
import pl.valvotra.data.address.CreateCustomerAddressMutation
import pl.valvotra.data.address.DeleteCustomerAddressMutation
import pl.valvotra.data.address.IsStrictPhoneValidationEnabledQuery
import pl.valvotra.data.address.UpdateCustomerAddressMutation
import pl.valvotra.data.address.ValidatePhoneQuery
import pl.valvotra.data.api.MagentoRestApiService
import pl.valvotra.data.authenticate.ResetPasswordMutation
import pl.valvotra.data.authenticate.ValidateResetPasswordTokenMutation
import pl.valvotra.data.di.MoshiAdapters
import pl.valvotra.data.entity.magentorest.search.product.ProductsResponse
import pl.valvotra.data.orders.CustomerOrderExtQuery
import pl.valvotra.data.orders.CustomerOrdersExtQuery
import pl.valvotra.data.orders.OrderStatusLabelsQuery
import pl.valvotra.data.profile.ExtUpdateCustomerMutation
import pl.valvotra.data.profile.InitiatePasswordResetMutation
import pl.valvotra.data.repository.MagentoRequestBuilder
import pl.valvotra.data.repository.magento.MagentoContentApi
import pl.valvotra.data.type.CountryCodeEnum
import pl.valvotra.data.type.CustomerAddressInput
import pl.valvotra.data.type.ErrorCodes
import pl.valvotra.data.type.ExtCustomerInput
import pl.valvotra.data.type.Param_customerAccountManagementV1ResetPasswordPost_customerAccountManagementV1ResetPasswordPostBodyInput
import pl.valvotra.data.utils.ApiRepositoryAddressUtil
import pl.valvotra.data.utils.ApiRepositoryUtil
import pl.valvotra.data.utils.CartItemMapper
import pl.valvotra.data.utils.ShippingAddressFormatter
import pl.valvotra.data.utils.ShippingNameFormatter
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.ext.flatMapCompletableOrThrow
import pl.valvotra.domain.ext.flatMapSingleOrThrow
import pl.valvotra.domain.ext.orZero
import pl.valvotra.domain.ext.zipSingles
import pl.valvotra.domain.model.AddressDefaultSetting
import pl.valvotra.domain.model.AddressForm
import pl.valvotra.domain.model.AddressModel
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.SubOrderData
import pl.valvotra.domain.model.SubOrderShippingMethod
import pl.valvotra.domain.model.UserDetails
import pl.valvotra.domain.model.ValidatePhoneErrorType
import pl.valvotra.domain.model.ValidatePhoneResult
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.club.UserClubData
import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreAddress
import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreDetails
import pl.valvotra.domain.model.marketplaceStore.MarketplaceStoreMainInfo
import pl.valvotra.domain.model.order.Order
import pl.valvotra.domain.model.order.OrderDetails
import pl.valvotra.domain.model.order.OrderParcelTrackingUrlBuilder
import pl.valvotra.domain.model.order.PaymentImageDetails
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.store.findStoreByName
import pl.valvotra.domain.repository.api.ProfileApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.shared.UpdateUserPropertiesUseCase
import timber.log.Timber

/**
 * provideLocalRepository is a function, so each method that needs store details calls it and
 * resolves the repository when it runs. dateFormat is a SimpleDateFormat pattern for order dates,
 * and imagesUrl and moshiAdapters are only passed on to CartItemMapper.
 */
internal class ProfileApiRepositoryImpl(
    private val imagesUrl: String,
    private val dateFormat: String,
    private val requestBuilder: MagentoRequestBuilder,
    private val magentoRestApiService: MagentoRestApiService,
    private val contentApi: MagentoContentApi,
    private val updateUserPropertiesUseCase: UpdateUserPropertiesUseCase,
    private val provideLocalRepository: () -> LocalRepository,
    private val orderParcelTrackingUrlBuilder: OrderParcelTrackingUrlBuilder,
    private val shippingNameFormatter: ShippingNameFormatter,
    private val shippingAddressFormatter: ShippingAddressFormatter,
    private val moshiAdapters: MoshiAdapters,
) : ProfileApiRepository {

    /**
     * Resolves true only when the strict phone validation query returns true; a false or null
     * field both give false.
     */
    override fun isAccountActivated(): Single<Boolean> =
        requestBuilder.query(IsStrictPhoneValidationEnabledQuery())
            .map { response -> mapStrictPhoneValidation(response) == true }

    /**
     * Completable.fromSingle completes when the mutation's Single succeeds and drops its value; an
     * error from the mutation passes through unchanged.
     */
    override fun requestPasswordReset(email: String): Completable =
        Completable.fromSingle(requestBuilder.mutate(InitiatePasswordResetMutation(email)))

    override fun resendActivationEmail(email: String): Completable =
        Completable.fromSingle(requestBuilder.mutate(InitiatePasswordResetMutation(email)))

    override fun verifyResetToken(customerId: Int, resetPasswordToken: String): Completable =
        Completable.fromSingle(requestBuilder.mutate(ValidateResetPasswordTokenMutation(customerId, resetPasswordToken)))

    /**
     * Builds the REST-style reset body from the token and the new password and sends it as a
     * GraphQL mutation; only success or failure reaches the caller.
     */
    override fun resetPassword(resetToken: String, newPassword: String): Completable {
        val input = Param_customerAccountManagementV1ResetPasswordPost_customerAccountManagementV1ResetPasswordPostBodyInput.builder()
            .setResetToken(resetToken)
            .setNewPassword(newPassword)
            .setEmail("")
            .build()
        return Completable.fromSingle(requestBuilder.mutate(ResetPasswordMutation(input)))
    }

    /**
     * The response is turned into a domain result by mapValidatePhoneResult, including the case
     * where the server returns no validation object.
     */
    override fun validatePhone(phone: String): Single<ValidatePhoneResult> =
        requestBuilder.query(ValidatePhoneQuery(phone)).map(::mapValidatePhoneResult)

    /**
     * Completable.create defers the work until subscription, so each subscription sets the SDK
     * flag again and starts a new push registration.
     */
    override fun enableIxleraNotifications(enabled: Boolean, messageServiceIdToken: String?): Completable {
        return Completable.create { emitter -> updatePushNotifications(enabled, messageServiceIdToken, emitter) }
    }

    private fun updatePushNotifications(enabled: Boolean, token: String?, emitter: CompletableEmitter) {
        // Safe calls skip the assignment when Settings.getInstance() or its notifications object
        // is null; registration below still goes ahead in that case.
        Settings.getInstance()?.notifications?.enabled = enabled
        // Without a token passed in, the current Firebase token is fetched first
        if (token.isNullOrBlank()) {
            // Only a success listener is attached to the Firebase token task, so a failed token
            // fetch never reaches registerForPush and nothing is logged for it.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { registerToken -> registerForPush(enabled, registerToken) }
        } else {
            registerForPush(enabled, token)
        }
        // The emitter completes right after registration is started, without waiting for the token
        // fetch or the SDK callback, so subscribers see completion even if registration fails
        // later; such failures show up only in the debug log.
        emitter.onComplete()
    }

    private fun registerForPush(enabled: Boolean, messageServiceIdToken: String) {
        // execute gets a success callback and an error callback; both only log, so the result
        // never reaches the Completable returned by enableIxleraNotifications.
        Client.registerForPush(messageServiceIdToken, enabled).execute({ onPushRegistered(enabled, messageServiceIdToken) }, ::logPushRegistrationError)
    }

    private fun onPushRegistered(enabled: Boolean, messageServiceIdToken: String) {
        Timber.d("Register for Push succeed (%s): %s", enabled, messageServiceIdToken)
    }

    private fun logPushRegistrationError(error: Any) {
        // Errors that are not ApiError are dropped without logging.
        if (error is ApiError) {
            Timber.d(error.throwable)
        }
    }

    /**
     * Uses the same CustomerQuery as getAddresses and getClubData; mapUserDetails picks out names,
     * email, phone and uuid.
     */
    override fun getUserDetails(): Single<UserDetails> =
        requestBuilder.query(CustomerQuery()).map(::mapUserDetails)

    override fun updatePersonalData(firstName: String, lastName: String, currentPassword: String, email: String): Completable {
        val input = ExtCustomerInput.builder()
            .setFirstname(firstName)
            .setLastname(lastName)
            .setCurrentPassword(currentPassword)
            .setEmail(email)
            .build()
        // clearCaches runs when this method is called, at assembly time, not when the returned
        // Completable is subscribed, so the caches are cleared even if nobody subscribes.
        requestBuilder.clearCaches()
        // ignoreElement completes when the mutation succeeds and forwards its error otherwise.
        return requestBuilder.mutate(ExtUpdateCustomerMutation(input)).ignoreElement()
    }

    override fun updateAddress(addressId: Int, addressForm: AddressForm): Completable {
        val customerAddressInput = CustomerAddressInput.builder()
            .addressTitle(addressForm.addressName)
            .firstname(addressForm.firstName)
            .lastname(addressForm.lastName)
            .telephone(addressForm.phone)
            .street(listOf(addressForm.street))
            .addressHouseNumber(addressForm.streetNumber)
            .addressLocalNumber(addressForm.flatNumber)
            .city(addressForm.city)
            .postcode(addressForm.postCode)
        // Company name and VAT id are set only for company addresses; for private addresses these
        // fields are left unset in the input.
        if (addressForm.isCompany) {
            customerAddressInput.company(addressForm.company)
            customerAddressInput.vatId(addressForm.nip)
        }
        // As in updatePersonalData, the caches are cleared at call time, before the update is
        // sent.
        requestBuilder.clearCaches()
        return requestBuilder.mutate(UpdateCustomerAddressMutation(addressId, customerAddressInput.build())).ignoreElement()
    }

    override fun updateAddressDefaultSetting(addressId: Int, defaultSetting: AddressDefaultSetting): Completable {
        val customerAddressInput = CustomerAddressInput.builder()
            .apply {
                // Only the chosen flag is set to true; the else branch sends an input with neither
                // default flag and no other address fields.
                when (defaultSetting) {
                    AddressDefaultSetting.SHIPPING -> defaultShipping(true)
                    AddressDefaultSetting.BILLING -> defaultBilling(true)
                    else -> Unit
                }
            }
        requestBuilder.clearCaches()
        return requestBuilder.mutate(UpdateCustomerAddressMutation(addressId, customerAddressInput.build())).ignoreElement()
    }

    /**
     * Needs the local store details to pick the country code, so the whole mutation runs inside
     * the store details stream; a null store gives an EmptyLocalStoreException error.
     */
    override fun addAddress(addressForm: AddressForm, setAsDefault: Boolean, defaultSetting: EnumSet<AddressDefaultSetting>?): Completable =
        provideLocalRepository().getWebsiteStoreDetails().flatMapCompletableOrThrow(EmptyLocalStoreException()) { storeDetails ->
            if (storeDetails == null) Completable.error(EmptyLocalStoreException())
            else {
                // The store name picks the country code; WebStore.DEFAULT shares PL's code, so an
                // address added from the default store is sent with CountryCodeEnum.PL, while a
                // store resolved as WebStore.CZ gives CountryCodeEnum.CZ.
                val countryCode = when (findStoreByName(storeDetails.name)) {
                    WebStore.PL, WebStore.DEFAULT -> CountryCodeEnum.PL
                    WebStore.CZ -> CountryCodeEnum.CZ
                    WebStore.LV -> CountryCodeEnum.LV
                    WebStore.LT -> CountryCodeEnum.LT
                    WebStore.SK -> CountryCodeEnum.SK
                    WebStore.HU -> CountryCodeEnum.HU
                    WebStore.SI -> CountryCodeEnum.SI
                    WebStore.AT -> CountryCodeEnum.AT
                    WebStore.RO -> CountryCodeEnum.RO
                    WebStore.GR -> CountryCodeEnum.GR
                    WebStore.BG -> CountryCodeEnum.BG
                    WebStore.HR -> CountryCodeEnum.HR
                    WebStore.DE -> CountryCodeEnum.DE
                    WebStore.IT -> CountryCodeEnum.IT
                    WebStore.FR -> CountryCodeEnum.FR
                    WebStore.UA -> CountryCodeEnum.UA
                }
                val customerAddressInput = CustomerAddressInput.builder()
                    .addressTitle(addressForm.addressName)
                    .firstname(addressForm.firstName)
                    .lastname(addressForm.lastName)
                    .telephone(addressForm.phone)
                    .street(listOf(addressForm.street))
                    .addressHouseNumber(addressForm.streetNumber)
                    .addressLocalNumber(addressForm.flatNumber)
                    .city(addressForm.city)
                    .postcode(addressForm.postCode)
                    .apply {
                        if (addressForm.isCompany) {
                            company(addressForm.company)
                            vatId(addressForm.nip)
                        }
                        // Default flags are sent only when setAsDefault is true and the set is
                        // non-null; a set holding both values marks the new address as default for
                        // billing and shipping, and an empty set marks neither.
                        if (setAsDefault) {
                            defaultSetting?.apply {
                                if (contains(AddressDefaultSetting.BILLING)) defaultBilling(true)
                                if (contains(AddressDefaultSetting.SHIPPING)) defaultShipping(true)
                            }
                        }
                        countryCode(countryCode)
                    }
                // Unlike the other mutations, clearCaches runs here inside the flatMap, so only
                // after the store details arrive and only when the result is subscribed.
                requestBuilder.clearCaches()
                requestBuilder.mutate(CreateCustomerAddressMutation(customerAddressInput.build())).ignoreElement()
            }
        }

    override fun deleteAddress(addressId: Int): Completable {
        // Caches are cleared at call time, before the delete is sent.
        requestBuilder.clearCaches()
        return requestBuilder.mutate(DeleteCustomerAddressMutation(addressId)).ignoreElement()
    }

    /**
     * Maps every customer address; a missing customer or address list gives an empty list. Address
     * id, street list, country code and both default flags are asserted non-null, and the first
     * street entry is used, so a null there or an empty street list throws inside map and fails
     * the Single. An address counts as a company only when both VAT id and company are non-empty:
     * company "X" with a null VAT id gives false.
     */
    override fun getAddresses(): Single<List<AddressModel>> =
        requestBuilder.query(CustomerQuery()).map { response ->
            response.customer()?.addresses()?.map { address ->
                AddressModel(
                    address.id()!!,
                    address.addressTitle().orEmpty(),
                    response.customer()?.email().orEmpty(),
                    address.telephone().orEmpty(),
                    address.firstname().orEmpty(),
                    address.lastname().orEmpty(),
                    address.street()!!.first(),
                    address.addressHouseNumber().orEmpty(),
                    address.addressLocalNumber().orEmpty(),
                    address.postcode().orEmpty(),
                    address.city().orEmpty(),
                    !address.vatId().isNullOrEmpty() && !address.company().isNullOrEmpty(),
                    address.company(),
                    address.vatId(),
                    when (address.countryCode()!!) {
                        // The reverse of addAddress's mapping: each known country code gives the
                        // matching WebStore's website name and any other code gives an empty
                        // string. DEFAULT has no code of its own, so a PL address always reports
                        // the PL store name.
                        CountryCodeEnum.PL -> WebStore.PL.websiteStoreDetails.name
                        CountryCodeEnum.CZ -> WebStore.CZ.websiteStoreDetails.name
                        CountryCodeEnum.RO -> WebStore.RO.websiteStoreDetails.name
                        CountryCodeEnum.HU -> WebStore.HU.websiteStoreDetails.name
                        CountryCodeEnum.DE -> WebStore.DE.websiteStoreDetails.name
                        CountryCodeEnum.BG -> WebStore.BG.websiteStoreDetails.name
                        CountryCodeEnum.GR -> WebStore.GR.websiteStoreDetails.name
                        CountryCodeEnum.SK -> WebStore.SK.websiteStoreDetails.name
                        CountryCodeEnum.IT -> WebStore.IT.websiteStoreDetails.name
                        CountryCodeEnum.FR -> WebStore.FR.websiteStoreDetails.name
                        CountryCodeEnum.LV -> WebStore.LV.websiteStoreDetails.name
                        CountryCodeEnum.LT -> WebStore.LT.websiteStoreDetails.name
                        CountryCodeEnum.UA -> WebStore.UA.websiteStoreDetails.name
                        CountryCodeEnum.HR -> WebStore.HR.websiteStoreDetails.name
                        CountryCodeEnum.AT -> WebStore.AT.websiteStoreDetails.name
                        CountryCodeEnum.SI -> WebStore.SI.websiteStoreDetails.name
                        else -> ""
                    },
                    when {
                        // Both flags true gives {SHIPPING, BILLING}; only one true gives a
                        // one-element set; neither gives an empty EnumSet.
                        address.defaultShipping!! && address.defaultBilling!! -> EnumSet.of(AddressDefaultSetting.SHIPPING, AddressDefaultSetting.BILLING)
                        address.defaultShipping!! -> EnumSet.of(AddressDefaultSetting.SHIPPING)
                        address.defaultBilling!! -> EnumSet.of(AddressDefaultSetting.BILLING)
                        else -> EnumSet.noneOf(AddressDefaultSetting::class.java)
                    }
                )
            }.orEmpty()
        }

    /**
     * A new SimpleDateFormat is made for each orders response, so no formatter is shared between
     * calls.
     */
    override fun getOrders(): Single<List<Order>> {
        return requestBuilder.query(CustomerOrdersExtQuery())
            .flatMap { data ->
                val dateFormatter = SimpleDateFormat(dateFormat, Locale.getDefault())
                // Status labels are queried only after the orders response arrives; a null result
                // from buildOrders becomes an empty list.
                ApiRepositoryUtil.queryOrderStatusLabels(requestBuilder).map { statuses -> buildOrders(data, dateFormatter, statuses).orEmpty() }
            }
    }

    /**
     * Returns null when the response has no orders or no items; getOrders turns that into an
     * empty list.
     */
    private fun buildOrders(
        data: CustomerOrdersExtQuery.Data,
        dateFormatter: SimpleDateFormat,
        statuses: List<OrderStatusLabelsQuery.Label>,
    ): List<Order>? =
        data.customerOrdersExt()?.items()?.map { item ->
            Order(
                number = item.order_number(),
                date = item.createdAt?.let(dateFormatter::parse)?.time ?: 0L,
                price = ApiRepositoryUtil.toMoney(item.grand_total()?.value().orZero()),
                status = statuses.find { label -> label.code() == item.status() }?.label() ?: "",
                currency = ApiRepositoryUtil.currencyCode(item.grand_total()?.currency())
            )
        }

    override fun getOrderDetails(orderNumber: String): Single<OrderDetails> {
        // The formatter is made once per call and passed down to buildOrderDetails for the order
        // date.
        val dateFormatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        return requestBuilder.query(CustomerOrderExtQuery(orderNumber))
            .flatMap { data -> loadOrderDetails(dateFormatter, data) }
    }

    /**
     * Collects the product skus of the order, loads store details, then combines the REST product
     * data, status labels and payment banners into one OrderDetails.
     */
    private fun loadOrderDetails(
        dateFormatter: SimpleDateFormat,
        orderData: CustomerOrderExtQuery.Data,
    ): Single<OrderDetails> {
        // customerOrderExt is asserted non-null, so a response without the order throws inside
        // flatMap and fails the Single. Skus come from each item's parent product; items without a
        // parent or sku are skipped, so the REST lookup can get fewer skus than there are order
        // lines.
        val order = orderData.customerOrderExt()!!
        // Falls back to the order's own items when it has no store orders
        val skus = order.storeOrders()?.takeIf { it.isNotEmpty() }?.flatMap { subOrder ->
            subOrder.items()?.mapNotNull { it.productParent()?.sku() }.orEmpty()
        } ?: order.items().mapNotNull { it.productParent()?.sku() }
        // A null store details value gives an EmptyLocalStoreException error instead of a lookup.
        return provideLocalRepository().getWebsiteStoreDetails()
            .flatMapSingleOrThrow(EmptyLocalStoreException()) { storeDetails ->
                if (storeDetails == null) Single.error(EmptyLocalStoreException())
                else {
                    // The product lookup uses the local store's locale and currency; its response
                    // is later used by CartItemMapper for every sub-order line.
                    val restResponseStream = magentoRestApiService.multipleProduct(skus, locale = storeDetails.locale, currency = storeDetails.currency)
                    val statusLabelsSingle = ApiRepositoryUtil.queryOrderStatusLabels(requestBuilder)
                    // Payment banners are fetched for the "app_cart_payments" identifier with an
                    // empty second argument, and later become the payment method image list.
                    val contentBannersSingle = contentApi.fetchContentBanners("app_cart_payments", emptyList())
                    zipSingles(
                        restResponseStream,
                        statusLabelsSingle,
                        contentBannersSingle
                    ) { restResponse, statusLabels, paymentBanners ->
                        val paymentMethodImages = ApiRepositoryUtil.toPaymentMethodImages(paymentBanners, findStoreByName(storeDetails.name))
                        // Payment images are filtered for the store found from the local store
                        // name before the details are built.
                        buildOrderDetails(order, dateFormatter, statusLabels, paymentMethodImages, storeDetails, restResponse)
                    }
                }
            }
    }

    private fun buildOrderDetails(
        order: CustomerOrderExtQuery.CustomerOrderExt,
        dateFormatter: SimpleDateFormat,
        statuses: List<OrderStatusLabelsQuery.Label>,
        paymentMethodImages: List<ApiRepositoryUtil.Companion.PaymentMethodImage>,
        localStoreDetails: WebsiteStoreDetails,
        restResponse: ProductsResponse,
    ): OrderDetails {
        // paymentMethod may be null; every field derived from it falls back to an empty string,
        // including the code passed to toPaymentMethodType.
        val paymentMethod = order.selectedPaymentMethod()
        // The shipping address is built once and reused both as the order's transport address and
        // for each sub-order's shipping method address.
        val transportAddress = ApiRepositoryAddressUtil.toOrderShippingAddress(order)
        // The image is the first payment image whose code equals the selected method's code; no
        // match or no method gives an empty URL.
        val paymentMethodImageUrl = paymentMethodImages.find { it.code == paymentMethod?.code().orEmpty() }?.url.orEmpty()
        // price and totalPrice both come from the grand total, basePrice from the base subtotal
        // and transportPrice from shipping including tax; a missing amount becomes zero through
        // orZero before toMoney. A non-empty store order list gives one sub-order per store order,
        // otherwise buildDefaultSubOrders gives a single one. An unparsable createdAt makes
        // dateFormatter.parse throw and fails the order details.
        return OrderDetails(
            number = order.orderNumber().orEmpty(),
            date = order.createdAt()?.let(dateFormatter::parse)?.time ?: 0L,
            price = ApiRepositoryUtil.toMoney(order.grandTotal()?.value().orZero()),
            status = statuses.find { label -> label.code() == order.status() }?.label().orEmpty(),
            transportAddress = transportAddress,
            billingAddress = ApiRepositoryAddressUtil.toOrderBillingAddress(order),
            paymentName = paymentMethod?.title().orEmpty(),
            paymentImage = paymentMethodImageUrl,
            paymentType = ApiRepositoryUtil.toPaymentMethodType(paymentMethod?.code().orEmpty()),
            paymentCode = paymentMethod?.code().orEmpty(),
            basePrice = ApiRepositoryUtil.toMoney(order.baseSubtotal()?.value().orZero()),
            transportPrice = ApiRepositoryUtil.toMoney(order.shippingInclTax()?.value().orZero()),
            totalPrice = ApiRepositoryUtil.toMoney(order.grandTotal()?.value().orZero()),
            currency = ApiRepositoryUtil.currencyCode(order.grandTotal()?.currency()),
            trackingUrl = buildParcelTrackingUrl(localStoreDetails, order),
            subOrderData = order.storeOrders()?.takeIf { it.isNotEmpty() }?.map { subOrder ->
                buildSubOrder(localStoreDetails.locale, restResponse, order, transportAddress, subOrder)
            } ?: buildDefaultSubOrders(localStoreDetails.locale, restResponse, transportAddress, order),
            orderHash = order.orderHash(),
            canBeRepaid = order.canBeRepaid(),
            paymentMethodImages = paymentMethodImages.map { paymentImage -> PaymentImageDetails(paymentImage.code, paymentImage.url) }
        )
    }

    /**
     * Builds one sub-order from a store order: its lines, its selected shipping method and the
     * marketplace store's identity, address and policies. The currency comes from the parent
     * order's grand total, not from the store order.
     */
    private fun buildSubOrder(
        locale: String,
        restResponse: ProductsResponse,
        order: CustomerOrderExtQuery.CustomerOrderExt,
        transportAddress: CartAddress,
        storeOrder: CustomerOrderExtQuery.Store_order,
    ): SubOrderData {
        val marketplaceStore = storeOrder.store()
        val storeOrderDetails = marketplaceStore?.details()
        val storeAddress = storeOrderDetails?.address()
        val selectedShippingMethodDetails = storeOrder.selectedShippingMethod()
        val currencyCode = ApiRepositoryUtil.currencyCode(order.grandTotal()?.currency())
        return SubOrderData(
            orderNumber = storeOrder.storeOrderNumber().orEmpty(),
            status = storeOrder.status()?.lowercase().orEmpty(),
            cartItems = storeOrder.items()?.map { line ->
                CartItemMapper.orderLineToCartItem(marketplaceStore, line, restResponse, imagesUrl, locale, currencyCode, moshiAdapters)
            }.orEmpty(),
            shippingMethod = SubOrderShippingMethod(
                name = shippingNameFormatter.displayNameOf(selectedShippingMethodDetails),
                code = selectedShippingMethodDetails?.code().orEmpty(),
                image = selectedShippingMethodDetails?.logo().orEmpty(),
                address = shippingAddressFormatter.formatForShippingMethod(selectedShippingMethodDetails, transportAddress),
                price = selectedShippingMethodDetails?.price()?.let { ApiRepositoryUtil.toMoney(it) } ?: BigDecimal.ZERO,
                currency = currencyCode
            ),
            store = MarketplaceStoreMainInfo(
                id = marketplaceStore?.id().orEmpty(),
                name = marketplaceStore?.name().orEmpty(),
                details = MarketplaceStoreDetails(
                    address = MarketplaceStoreAddress(
                        country = storeAddress?.country().orEmpty(),
                        city = storeAddress?.city().orEmpty(),
                        zipCode = storeAddress?.zipCode().orEmpty(),
                        street1 = storeAddress?.street1().orEmpty(),
                        street2 = storeAddress?.street2().orEmpty()
                    ),
                    taxNumber = storeOrderDetails?.taxNumber().orEmpty(),
                    returnPolicy = storeOrderDetails?.returnPolicy(),
                    privacyPolicy = storeOrderDetails?.privacyPolicy()
                ),
                internal = marketplaceStore?.internal() ?: true
            )
        )
    }

    /**
     * Used when the order has no store orders: returns exactly one sub-order built from the whole
     * order, with all its items, its own shipping method and an empty marketplace store.
     */
    private fun buildDefaultSubOrders(
        locale: String,
        restResponse: ProductsResponse,
        transportAddress: CartAddress,
        order: CustomerOrderExtQuery.CustomerOrderExt,
    ): List<SubOrderData> {
        // Same currency source as buildSubOrder, so amounts in both sub-order kinds use the grand
        // total's currency.
        val currencyCode = ApiRepositoryUtil.currencyCode(order.grandTotal()?.currency())
        return listOf(
            SubOrderData(
                orderNumber = order.orderNumber().orEmpty(),
                status = order.status().orEmpty(),
                cartItems = order.items().map { item -> CartItemMapper.orderItemToCartItem(item, restResponse, imagesUrl, locale, currencyCode, moshiAdapters) },
                shippingMethod = SubOrderShippingMethod(
                    name = shippingNameFormatter.displayNameOfData(order.shippingAddress()?.selectedShippingMethod()),
                    code = order.shippingAddress()?.selectedShippingMethod()?.code().orEmpty(),
                    image = order.shippingAddress()?.selectedShippingMethod()?.extLogo().orEmpty(),
                    address = shippingAddressFormatter.formatForOrder(order, transportAddress),
                    price = ApiRepositoryUtil.toMoney(order.shippingInclTax()?.value().orZero()),
                    currency = currencyCode
                ),
                store = MarketplaceStoreMainInfo.createEmpty()
            )
        )
    }

    /**
     * The customer query result is passed to buildUserClubData, which must finish its property
     * update before the club data is emitted.
     */
    override fun getClubData(): Single<UserClubData> =
        requestBuilder.query(CustomerQuery()).flatMap(::buildUserClubData)

    private fun buildUserClubData(customerResponse: CustomerQuery.Data): Single<UserClubData> {
        // A customer without loyalty club data gives a UserClubData whose fields are all null
        // apart from what toTeldaTraType returns for a null status.
        val loyaltyClub = customerResponse.customer()?.loyaltyClub()
        val userClubData = UserClubData(
            statusType = ApiRepositoryUtil.toTeldaTraType(loyaltyClub?.status()),
            statusCode = loyaltyClub?.status(),
            cardNumber = loyaltyClub?.cardNumber(),
            isSubscribed = loyaltyClub?.isSubscribed(),
            points = loyaltyClub?.points()
        )
        // andThen emits userClubData only after loadTeldaTraAndUpdate completes; if that update
        // fails, getClubData fails too and the club data is not emitted.
        return updateUserPropertiesUseCase.loadTeldaTraAndUpdate(defaultUserClubData = userClubData).andThen(Single.just(userClubData))
    }

    /**
     * Tracking URL building is delegated with the order's tracking identifier and order number,
     * both of which may be null.
     */
    private fun buildParcelTrackingUrl(localStoreDetails: WebsiteStoreDetails, order: CustomerOrderExtQuery.CustomerOrderExt) =
        orderParcelTrackingUrlBuilder.buildTrackingUrl(localStoreDetails, order.trackingIdentifier(), order.orderNumber())

    /**
     * customer() is asserted non-null for the names and email, so a missing customer throws inside
     * map and fails getUserDetails. The phone is taken from the first address whose defaultBilling
     * is true; no such address gives an empty string.
     */
    private fun mapUserDetails(customerResponse: CustomerQuery.Data): UserDetails =
        UserDetails(
            customerResponse.customer()!!.firstname().orEmpty(),
            customerResponse.customer()!!.lastname().orEmpty(),
            customerResponse.customer()!!.email().orEmpty(),
            customerResponse.customer()?.addresses()?.find { address -> address.defaultBilling == true }?.telephone().orEmpty(),
            customerResponse.customer()?.extUuid()
        )

    /**
     * A null validatePhone field is read as a valid phone. A valid result always carries OTHER as
     * its error type, and an invalid one maps TOO_LONG, TOO_SHORT and NOT_A_NUMBER to their own
     * types and every other code to OTHER.
     */
    private fun mapValidatePhoneResult(response: ValidatePhoneQuery.Data): ValidatePhoneResult =
        response.validatePhone()?.run {
            if (isValid()) ValidatePhoneResult(valid = true, errorType = ValidatePhoneErrorType.OTHER)
            else {
                val errorType = when (errorCode) {
                    ErrorCodes.TOO_LONG -> ValidatePhoneErrorType.TOO_LONG
                    ErrorCodes.TOO_SHORT -> ValidatePhoneErrorType.TOO_SHORT
                    ErrorCodes.NOT_A_NUMBER -> ValidatePhoneErrorType.NOT_NUMBER
                    else -> ValidatePhoneErrorType.OTHER
                }
                ValidatePhoneResult(false, errorType)
            }
        } ?: ValidatePhoneResult(true, ValidatePhoneErrorType.OTHER)

    /**
     * Returns the raw field; isAccountActivated treats both null and false as false.
     */
    private fun mapStrictPhoneValidation(response: IsStrictPhoneValidationEnabledQuery.Data): Boolean? =
        response.isStrictPhoneValidationEnabled()
}
