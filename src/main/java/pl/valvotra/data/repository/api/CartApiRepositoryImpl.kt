/*
 * Carries cart, checkout, delivery-point, consent and payment operations to a Magento GraphQL
 * backend and maps the replies into domain models. Each cart-changing method first clears the user
 * cache in ApiCacheManager, then sends one MagentoCartApi request and writes the returned cart
 * fragment back through the cache manager. Read-only queries pick between an authenticated and an
 * unauthenticated request builder. placeOrder runs a fixed chain: record consent decisions, clear
 * both builders' caches, place the order, load the thanks-page data, read the local store, then
 * combine order details, status labels and payment banners into a PlaceOrderResult.
 */
package pl.valvotra.data.repository.api

import com.apollographql.apollo.api.Input
import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.data.authenticate.CreateMultipleAgreementsMutation
import pl.valvotra.data.authenticate.GetAgreementsQuery
import pl.valvotra.data.cart.DpdParcelShopPointsQuery
import pl.valvotra.data.cart.GetShippingPointsQuery
import pl.valvotra.data.cart.InpostPointsQuery
import pl.valvotra.data.cart.PaymentGatewayQuery
import pl.valvotra.data.cart.PlaceOrderMutation
import pl.valvotra.data.cart.RepayLinkQuery
import pl.valvotra.data.cart.SpeedyParcelShopPointsQuery
import pl.valvotra.data.cart.ThanksPageDataQuery
import pl.valvotra.data.fragment.CommonCartFragment
import pl.valvotra.data.orders.OrderPaymentStatusQuery
import pl.valvotra.data.repository.MagentoRequestBuilder
import pl.valvotra.data.repository.magento.MagentoCartApi
import pl.valvotra.data.repository.magento.MagentoContentApi
import pl.valvotra.data.type.AdditionalData
import pl.valvotra.data.type.GdprAgreementDecision
import pl.valvotra.data.type.GdprAgreementInputTypeEnum
import pl.valvotra.data.type.GdprAgreementViewTypeEnum
import pl.valvotra.data.type.InputPair
import pl.valvotra.data.type.PlaceOrderInput
import pl.valvotra.data.utils.ApiRepositoryAddressUtil.Companion.toBillingAddress
import pl.valvotra.data.utils.ApiRepositoryAddressUtil.Companion.toShippingAddress
import pl.valvotra.data.utils.ApiRepositoryUtil.Companion.currencyCode
import pl.valvotra.data.utils.ApiRepositoryUtil.Companion.grandTotalAmount
import pl.valvotra.data.utils.ApiRepositoryUtil.Companion.queryOrderStatusLabels
import pl.valvotra.data.utils.ApiRepositoryUtil.Companion.shippingAmount
import pl.valvotra.data.utils.ApiRepositoryUtil.Companion.subtotalAmount
import pl.valvotra.data.utils.ApiRepositoryUtil.Companion.toMoney
import pl.valvotra.data.utils.ApiRepositoryUtil.Companion.toPaymentMethodImages
import pl.valvotra.data.utils.ApiRepositoryUtil.Companion.toPaymentMethodType
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.ext.toSingleOrError
import pl.valvotra.domain.ext.zip3
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.CartConsentType
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.model.DeliveryPoint
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.model.RegistrationConsent
import pl.valvotra.domain.model.SubOrderData
import pl.valvotra.domain.model.checkout.CartAgreements
import pl.valvotra.domain.model.checkout.CartConsent
import pl.valvotra.domain.model.checkout.PickupStoreMarketplace
import pl.valvotra.domain.model.checkout.PlaceOrderResult
import pl.valvotra.domain.model.checkout.PostOrderPaymentData
import pl.valvotra.domain.model.coord.CoordinatePoint
import pl.valvotra.domain.model.order.OrderPaymentStatusResponse
import pl.valvotra.domain.model.order.PlacedOrder
import pl.valvotra.domain.model.store.WebStore
import pl.valvotra.domain.model.store.findStoreByName
import pl.valvotra.domain.repository.api.CartApiRepository
import pl.valvotra.domain.repository.api.ProfileApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * dateFormat is the SimpleDateFormat pattern used to parse the order creation date in placeOrder.
 * The two MagentoRequestBuilder instances are chosen by getRequestBuilder. provideLocalRepository
 * is a function rather than an instance, and it is invoked only inside placeOrder, each time an
 * order is placed.
 */
internal class CartApiRepositoryImpl(
    private val dateFormat: String,
    private val magentoRequestBuilderWithoutAuthentication: MagentoRequestBuilder,
    private val magentoRequestBuilder: MagentoRequestBuilder,
    private val magentoCartApi: MagentoCartApi,
    private val magentoContentApi: MagentoContentApi,
    private val apiCacheManager: ApiCacheManager,
    private val profileApiRepository: ProfileApiRepository,
    private val provideLocalRepository: () -> LocalRepository
) : CartApiRepository {

    /**
     * Unlike the mutating methods, cartId may be null here and nothing is cleared first. The
     * result is whatever ApiCacheManager returns for this login state and cart id.
     */
    override fun getCart(isUserLoggedIn: Boolean, cartId: String?): Single<CartData> =
        apiCacheManager.getCartData(isUserLoggedIn, cartId)

    override fun addItem(
        isUserLoggedIn: Boolean,
        cartId: String,
        productSku: ProductSku,
        productVariantSku: ProductVariantSku,
        quantity: Int
    ): Completable {
        // The clear runs when addItem is called, not when the returned Completable is subscribed,
        // so the cache is emptied even if the caller never subscribes or the request fails.
        apiCacheManager.clearUserCache()
        // The fragment returned by the mutation is stored through updateCartFragment before the
        // Completable completes. A failed request skips the update and leaves the cache cleared.
        return magentoCartApi.addProductToCart(isUserLoggedIn, cartId, productSku, productVariantSku, quantity)
            .flatMapCompletable { response ->
                apiCacheManager.updateCartFragment(response)
                // updateCartFragment runs as a side effect inside the lambda, so an exception it
                // throws fails the returned Completable.
                Completable.complete()
            }
    }

    override fun removeItem(
        isUserLoggedIn: Boolean,
        cartId: String,
        cartItemId: String
    ): Completable {
        apiCacheManager.clearUserCache()
        return magentoCartApi.removeItemFromCart(isUserLoggedIn, cartId, cartItemId)
            .flatMapCompletable { response ->
                apiCacheManager.updateCartFragment(response)
                Completable.complete()
            }
    }

    override fun changeItemVariant(
        isUserLoggedIn: Boolean,
        cartId: String,
        cartItemId: String,
        productSku: ProductSku,
        newProductVariantSku: ProductVariantSku,
        quantityToAdd: Int
    ): Completable {
        apiCacheManager.clearUserCache()
        // The removal's response is discarded by ignoreElement, and only the add's response
        // reaches the cache. The add Single is built when this method runs but subscribed only
        // after the removal completes. If the add then fails, the old item is already removed.
        return magentoCartApi.removeItemFromCart(isUserLoggedIn, cartId, cartItemId)
            .ignoreElement()
            .andThen(magentoCartApi.addProductToCart(isUserLoggedIn, cartId, productSku, newProductVariantSku, quantityToAdd))
            .flatMapCompletable { response ->
                apiCacheManager.updateCartFragment(response)
                Completable.complete()
            }
    }

    override fun updateItemQuantity(
        isUserLoggedIn: Boolean,
        cartId: String,
        cartItemId: String,
        quantity: Int
    ): Completable {
        apiCacheManager.clearUserCache()
        return magentoCartApi.updateCartItems(isUserLoggedIn, cartId, cartItemId, quantity)
            .flatMapCompletable { response ->
                apiCacheManager.updateCartFragment(response)
                Completable.complete()
            }
    }

    override fun applyCoupon(isUserLoggedIn: Boolean, cartId: String, code: String): Completable {
        apiCacheManager.clearUserCache()
        return magentoCartApi.applyCoupon(isUserLoggedIn, cartId, code)
            .flatMapCompletable { response ->
                apiCacheManager.updateCartFragment(response)
                Completable.complete()
            }
    }

    override fun deletePromoCode(isUserLoggedIn: Boolean, cartId: String): Completable {
        apiCacheManager.clearUserCache()
        return magentoCartApi.removeCoupon(isUserLoggedIn, cartId)
            .flatMapCompletable { response ->
                apiCacheManager.updateCartFragment(response)
                Completable.complete()
            }
    }

    override fun selectPickupPoint(
        isUserLoggedIn: Boolean,
        cartId: String,
        storeId: String,
        point: String,
        methodId: String
    ): Completable {
        apiCacheManager.clearUserCache()
        // Sends the chosen point and method for one store in the cart and caches the cart that
        // comes back.
        return magentoCartApi.setPickupPointShipping(isUserLoggedIn, cartId, storeId, point, methodId)
            .flatMapCompletable { response ->
                apiCacheManager.updateCartFragment(response)
                Completable.complete()
            }
    }

    override fun selectDeliveryPoint(
        isUserLoggedIn: Boolean,
        cartId: String,
        storeId: String,
        point: String,
        methodId: String
    ): Completable {
        apiCacheManager.clearUserCache()
        // Goes through the same setPickupPointShipping request as selectPickupPoint, so the two
        // methods reach the server in the same way.
        return magentoCartApi.setPickupPointShipping(isUserLoggedIn, cartId, storeId, point, methodId)
            .flatMapCompletable { response ->
                apiCacheManager.updateCartFragment(response)
                Completable.complete()
            }
    }

    override fun selectPaymentMethod(
        isUserLoggedIn: Boolean,
        cartId: String,
        paymentCode: String
    ): Completable {
        apiCacheManager.clearUserCache()
        return magentoCartApi.setPaymentMethod(isUserLoggedIn, cartId, paymentCode)
            .flatMapCompletable { response ->
                apiCacheManager.updateCartFragment(response)
                Completable.complete()
            }
    }

    override fun setCartOption(isUserLoggedIn: Boolean, cartId: String, optionName: String): Completable {
        apiCacheManager.clearUserCache()
        return magentoCartApi.setShippingOption(isUserLoggedIn, cartId, optionName)
            .flatMapCompletable { response ->
                apiCacheManager.updateCartFragment(response)
                Completable.complete()
            }
    }

    override fun selectShippingMethod(isUserLoggedIn: Boolean, cartId: String, storeId: String, methodId: String): Completable {
        apiCacheManager.clearUserCache()
        // Only cartId and storeId are passed to this request, and the cart fragment it returns
        // replaces the cached one.
        return magentoCartApi.resetShippingMethods(isUserLoggedIn, cartId, storeId)
            .flatMapCompletable { response ->
                apiCacheManager.updateCartFragment(response)
                Completable.complete()
            }
    }

    override fun clearCart(isUserLoggedIn: Boolean, cartId: String): Completable {
        apiCacheManager.clearUserCache()
        // Issues the payment-method reset request for the cart and caches the resulting fragment.
        return magentoCartApi.resetPaymentMethod(isUserLoggedIn, cartId)
            .flatMapCompletable { response ->
                apiCacheManager.updateCartFragment(response)
                Completable.complete()
            }
    }

    override fun setDeliveryAddress(
        isUserLoggedIn: Boolean,
        cartId: String,
        cartAddress: CartAddress,
        methodId: String,
        storeId: String
    ): Completable {
        apiCacheManager.clearUserCache()
        // Address and shipping method for one store are sent in a single request, and the reply
        // replaces the cached fragment.
        return magentoCartApi.setMarketplaceShippingAddressAndMethod(isUserLoggedIn, cartId, cartAddress, methodId, storeId)
            .flatMapCompletable { response ->
                apiCacheManager.updateCartFragment(response)
                Completable.complete()
            }
    }

    override fun setInvoiceAddress(
        isUserLoggedIn: Boolean,
        cartId: String,
        address: CartAddress
    ): Completable {
        apiCacheManager.clearUserCache()
        // The billing request always runs first. Its reply decides whether a second,
        // shipping-address request is needed, and only the last reply is cached.
        return magentoCartApi.setCartBillingAddress(isUserLoggedIn, cartId, address)
            .flatMap { cartFragment ->
                // A cart without a shipping address gets the billing address as its shipping address
                if (cartFragment.fragments().commonCartFragment().extCart()?.shippingAddresses()?.isEmpty() == true) {
                    // Runs only when the list is present and empty. A null extCart or a null
                    // shippingAddresses makes the comparison false, so the billing reply is kept
                    // as is. For example, an empty list triggers this call, while one existing
                    // address skips it.
                    magentoCartApi.setShippingAddress(isUserLoggedIn, cartId, address)
                } else {
                    Single.just(cartFragment)
                }
            }
            .flatMapCompletable { response ->
                apiCacheManager.updateCartFragment(response)
                Completable.complete()
            }
    }

    override fun setCartEmail(cartId: String, email: String): Completable {
        apiCacheManager.clearUserCache()
        // Takes no login flag because it always calls the guest-email mutation.
        return magentoCartApi.setGuestEmail(cartId, email)
            .flatMapCompletable { response ->
                apiCacheManager.updateCartFragment(response)
                Completable.complete()
            }
    }

    override fun createCartId(): Single<String> {
        apiCacheManager.clearUserCache()
        // The new cart id is returned as is, and nothing is written to the cache because no cart
        // fragment exists yet.
        return magentoCartApi.createEmptyCart()
    }

    /**
     * No caller in the tree and no validation mutation in the schema: the cart is read anew from
     * the server (a cart it no longer knows fails the Completable).
     */
    override fun validateCart(isUserLoggedIn: Boolean, cartId: String): Completable {
        apiCacheManager.clearUserCache()
        return apiCacheManager.getCartFragment(isUserLoggedIn, cartId).ignoreElement()
    }

    override fun getPickupStores(isLoggedIn: Boolean, cartId: String): Single<List<PickupStoreMarketplace>> =
        magentoCartApi.fetchPickupPlaces(isLoggedIn, cartId)

    /**
     * Builds the gateway query and reduces its reply to the payment URL. paymentUrl is null when
     * the reply has no paymentGateway entry.
     */
    override fun paymentGateway(
        orderId: String,
        paymentMethodCode: String,
        redirectUrl: String,
        cardToken: String?,
        fingerprint: String?,
        blikCode: String?
    ): Single<PostOrderPaymentData> =
        createPaymentGatewayQuery(
            paymentMethodCode = paymentMethodCode,
            orderId = orderId,
            redirectUrl = redirectUrl,
            cardToken = cardToken,
            fingerprint = fingerprint,
            blikCode = blikCode
        ).map(::toPostOrderPaymentData)

    private fun createPaymentGatewayQuery(
            paymentMethodCode: String,
            orderId: String,
            redirectUrl: String,
            cardToken: String?,
            fingerprint: String?,
            blikCode: String?
        ): Single<PaymentGatewayQuery.Data> {
        // Each optional payment extra becomes a key/value pair, and listOfNotNull drops the nulls.
        // With cardToken "t" and the other two null, the list holds one pair, paymentToken = "t".
        // With all three null, the list is empty.
        val additionalDataBuilder = AdditionalData.builder()

        additionalDataBuilder.additionalData(
            listOfNotNull(
                cardToken?.let {
                    InputPair
                        .builder()
                        .setKey("paymentToken")
                        .setValue(it)
                        .build()
                },
                fingerprint?.let {
                    InputPair
                        .builder()
                        .setKey("fingerPrint")
                        .setValue(it)
                        .build()
                },
                blikCode?.let {
                    InputPair
                        .builder()
                        .setKey("blikAuthorizationCode")
                        .setValue(it)
                        .build()
                }
            )
        )

        // Always uses the authenticated builder, whatever the caller's login state.
        return getRequestBuilder(isLoggedIn = true).query(
            PaymentGatewayQuery(
                paymentMethodCode,
                orderId,
                redirectUrl,
                additionalDataBuilder.build()
            ))
    }

    override fun getOrderPaymentStatus(orderHash: String): Single<OrderPaymentStatusResponse> {
        // The authenticated builder's caches are cleared before every status query, which makes
        // each poll send the query again.
        magentoRequestBuilder.clearCaches()
        return magentoRequestBuilder.query(OrderPaymentStatusQuery(orderHash)).map {
            // Matching is exact and case-sensitive. A null status, a missing orderPaymentStatus,
            // or a value such as "pending" all map to OTHER.
            when (it.orderPaymentStatus()?.status()) {
                "PENDING" -> OrderPaymentStatusResponse.PENDING
                "COMPLETED" -> OrderPaymentStatusResponse.COMPLETED
                "CANCELED" -> OrderPaymentStatusResponse.CANCELED
                else -> OrderPaymentStatusResponse.OTHER
            }
        }
    }

    override fun getOrderRedirectUrl(isLoggedIn: Boolean, orderHash: String): Single<String> =
        getRequestBuilder(isLoggedIn)
            .query(RepayLinkQuery(Input.fromNullable(orderHash)))
            .map { it.repayLink()?.redirectUri.orEmpty() }

    /**
     * The when covers every provider, so adding one to DeliveryPointProvider requires a branch
     * here. For example, INPOST with WebStore.PL uses InpostPointsQuery, while INPOST with any
     * other store falls back to the generic query with method "INPOST".
     */
    override fun getDeliveryPoints(provider: DeliveryPointProvider, webStore: WebStore): Single<List<DeliveryPoint>> =
        when (provider) {
            // Only the Polish store has the dedicated InPost points query
            DeliveryPointProvider.INPOST -> if (webStore == WebStore.PL) getInpostPoints(provider) else getPointsByMethod(provider, "INPOST")
            DeliveryPointProvider.DPD -> getDpdPoints(provider)
            DeliveryPointProvider.SPEEDY -> getSpeedyPoints(provider)
            DeliveryPointProvider.ZASILKOVNA -> getPointsByMethod(provider, "ZASILKOVNA")
            DeliveryPointProvider.EASYBOX -> getPointsByMethod(provider, "EASYBOX")
            DeliveryPointProvider.FOXPOST -> getPointsByMethod(provider, "FOXPOST")
        }

    /**
     * true selects magentoRequestBuilder and false selects
     * magentoRequestBuilderWithoutAuthentication. Several callers pass true regardless of the
     * user's state.
     */
    private fun getRequestBuilder(isLoggedIn: Boolean) =
        if (isLoggedIn) magentoRequestBuilder else magentoRequestBuilderWithoutAuthentication

    private fun getPointsByMethod(
        deliveryProvider: DeliveryPointProvider,
        method: String
    ): Single<List<DeliveryPoint>> {
        // The generic shipping-points query, filtered by the method string, is always sent without
        // authentication.
        return magentoRequestBuilderWithoutAuthentication.query(GetShippingPointsQuery(Input.optional(method)))
            .map {
                // Points without a shippingPointId are dropped, and the id doubles as the display
                // name. A latitude of "52.2" becomes 52.2, while a missing or unparsable value
                // such as "abc" becomes 0.0. distance starts at 0, and a missing items list yields
                // an empty result.
                it.shippingPoints()?.items()?.mapNotNull {
                    DeliveryPoint(
                        id = it.shippingPointId ?: return@mapNotNull null,
                        name = it.shippingPointId,
                        street = it.street(),
                        number = null,
                        postalCode = it.postCode(),
                        town = it.city(),
                        coordinatePoint = CoordinatePoint(
                            latitude = it.latitude()?.toDoubleOrNull() ?: 0.0,
                            longitude = it.longitude()?.toDoubleOrNull() ?: 0.0
                        ),
                        info = null,
                        provider = deliveryProvider,
                        distance = 0
                    )
                } ?: emptyList()
            }
    }

    /**
     * Speedy points are dropped when parcelshopId is null. This mapper is the only one besides
     * InPost that fills the street number.
     */
    private fun getSpeedyPoints(deliveryProvider: DeliveryPointProvider) = magentoRequestBuilderWithoutAuthentication.query(SpeedyParcelShopPointsQuery())
        .map {
            it.speedyParcelShopPoints()?.items()?.mapNotNull {
                DeliveryPoint(
                    id = it.parcelshopId() ?: return@mapNotNull null,
                    name = it.shopName(),
                    street = it.streetName(),
                    number = it.streetNumber(),
                    postalCode = it.postcode(),
                    town = it.cityName(),
                    coordinatePoint = CoordinatePoint(
                        latitude = it.latitude()?.toDoubleOrNull() ?: 0.0,
                        longitude = it.longitude()?.toDoubleOrNull() ?: 0.0
                    ),
                    info = null,
                    provider = deliveryProvider,
                    distance = 0
                )
            } ?: emptyList()
        }

    /**
     * DPD points use company as the name and pcode as the postal code, leave number null, and are
     * dropped without a parcelshopId.
     */
    private fun getDpdPoints(deliveryProvider: DeliveryPointProvider) = magentoRequestBuilderWithoutAuthentication.query(DpdParcelShopPointsQuery())
        .map {
            it.dpdParcelShopPoints()?.items()?.mapNotNull {
                DeliveryPoint(
                    id = it.parcelshopId() ?: return@mapNotNull null,
                    name = it.company(),
                    street = it.street(),
                    number = null,
                    postalCode = it.pcode(),
                    town = it.city(),
                    coordinatePoint = CoordinatePoint(
                        latitude = it.latitude()?.toDoubleOrNull() ?: 0.0,
                        longitude = it.longitude()?.toDoubleOrNull() ?: 0.0
                    ),
                    info = null,
                    provider = deliveryProvider,
                    distance = 0
                )
            } ?: emptyList()
        }

    /**
     * InPost points use the point name as both id and name, so unnamed points are dropped. This is
     * the only mapper that fills info, taken from locationDescription.
     */
    private fun getInpostPoints(deliveryProvider: DeliveryPointProvider) = magentoRequestBuilderWithoutAuthentication.query(InpostPointsQuery())
        .map {
            it.inpostPoints()?.items()?.mapNotNull {
                DeliveryPoint(
                    id = it.name() ?: return@mapNotNull null,
                    name = it.name(),
                    street = it.street(),
                    number = it.buildingNumber(),
                    postalCode = it.postcode(),
                    town = it.city(),
                    coordinatePoint = CoordinatePoint(
                        latitude = it.latitude()?.toDoubleOrNull() ?: 0.0,
                        longitude = it.longitude()?.toDoubleOrNull() ?: 0.0
                    ),
                    info = it.locationDescription(),
                    provider = deliveryProvider,
                    distance = 0
                )
            } ?: emptyList()
        }

    /**
     * Loads the agreements defined for the registration page without authentication and picks
     * three entries from one list. flatMap with Single.just behaves like a map here, and a missing
     * agreements list leaves the ids null and the labels empty or null.
     */
    override fun getRegistrationConsent(): Single<RegistrationConsent> =
        magentoRequestBuilderWithoutAuthentication.query(GetAgreementsQuery(Input.fromNullable(null), Input.fromNullable(GdprAgreementViewTypeEnum.CUSTOMER_REGISTRATION_PAGE)))
            .flatMap { data ->
                val marketingAgreement = data.gdprAgreements()?.agreements()
                    ?.filter { it.inputType() == GdprAgreementInputTypeEnum.CHECKBOX }
                    ?.firstOrNull { it.isRequired() == 1 }
                // The first agreement with input type EMPTY supplies both requiredConsentText,
                // which may be null, and checkoutConsent, which falls back to "".
                val agreementOnEmptyNode = data.gdprAgreements()?.agreements()
                    ?.firstOrNull { it.inputType() == GdprAgreementInputTypeEnum.EMPTY }
                // Matched by code alone, so a newsletter agreement of any input type qualifies.
                val subscribeToNewsLetterAgreement = data.gdprAgreements()?.agreements()
                    ?.firstOrNull { it.code() == "is_subscribed" }

                Single.just(
                    RegistrationConsent(
                        requiredConsentId = marketingAgreement?.id(),
                        requiredConsentLabel = marketingAgreement?.content() ?: "",

                        requiredConsentTextId = agreementOnEmptyNode?.id(),
                        requiredConsentText = agreementOnEmptyNode?.inputText(),
                        checkoutConsent = agreementOnEmptyNode?.inputText() ?: "",

                        subscriptionConsentId = subscribeToNewsLetterAgreement?.id(),
                        subscriptionConsentText = subscribeToNewsLetterAgreement?.content()
                    )
                )
            }

    /**
     * Uses the authenticated builder with the guest checkout view type. Only CHECKBOX agreements
     * become consents, and each is mapped in list order.
     */
    override fun getCartAgreements(): Single<CartAgreements> =
        magentoRequestBuilder.query(GetAgreementsQuery(Input.fromNullable(null), Input.fromNullable(GdprAgreementViewTypeEnum.CHECKOUT_PAGE_GUEST)))
            .map { data ->
                val agreements = data.gdprAgreements()?.agreements()
                    ?.filter { it?.inputType() == GdprAgreementInputTypeEnum.CHECKBOX }
                    ?.map {
                        // An agreement whose id is null throws a NullPointerException inside map,
                        // which fails the whole Single. required is true only for isRequired == 1,
                        // so 0 or null gives false.
                        CartConsent(
                            id = it!!.id()!!,
                            name = it.name().orEmpty(),
                            content = it.content().orEmpty(),
                            required = it.isRequired() == 1,
                            type = when (it.code()) {
                                "terms" -> CartConsentType.TERMS_CONTENT
                                "sms_communication" -> CartConsentType.SMS_COMMUNICATION
                                "is_subscribed" -> CartConsentType.NEWSLETTER_SUBSCRIBE
                                else -> CartConsentType.OTHER
                            },
                            // not accepted until the buyer ticks it
                            value = false
                        )
                    }.orEmpty()
                // The first EMPTY-type agreement supplies the descriptive text shown with the
                // consents, or "" when there is none.
                val siteDescription = data.gdprAgreements()?.agreements()
                    ?.firstOrNull { it.inputType() == GdprAgreementInputTypeEnum.EMPTY }
                    ?.inputText().orEmpty()

                CartAgreements(agreements, siteDescription)
            }

    /**
     * Every id in consentIds is sent as an accepted decision in one mutation. An empty list still
     * sends the mutation with no decisions. The order is placed only if that mutation reports
     * success == true.
     */
    override fun placeOrder(cartId: String, consentIds: List<String>): Single<PlaceOrderResult> {
        apiCacheManager.clearUserCache()
        // A new formatter is built on each call with the device locale. It is used only later,
        // inside the combining lambda.
        val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
        return getRequestBuilder(true)
            .mutate(CreateMultipleAgreementsMutation(
                Input.fromNullable(null),
                consentIds
                    .map { consentId ->
                        GdprAgreementDecision
                            .builder()
                            .setIsAccepted(true)
                            .setAgreementId(consentId)
                            .build()
                    }
                    .toList()
            ))
            .flatMap { agreementResponse ->
                if (agreementResponse.createGdprAgreementDecision()?.success() == true) {
                    // Both builders' caches are cleared after the consents are stored and before
                    // the order mutation is sent.
                    clearCaches()
                    getRequestBuilder(true).mutate(buildPlaceOrderMutation(cartId))
                } else {
                    // The exception has no message. Thrown inside flatMap, it becomes the Single's
                    // error, and no order mutation is sent.
                    throw IllegalStateException()
                }
            }
            .flatMap { placeOrderRespond ->
                val orderHash = placeOrderRespond.placeOrder()?.orderHash()

                // orderHash may be null here, and it is passed on as a null input.
                getRequestBuilder(true).query(ThanksPageDataQuery(Input.fromNullable(orderHash)))
                    .flatMap { thanksPage ->
                        val cartFragment = thanksPage.thanksPageData()!!.cart()!!.fragments().commonCartFragment()

                        // A missing store, or a null store value in the inner check, fails the
                        // chain with EmptyLocalStoreException.
                        provideLocalRepository().getWebsiteStoreDetails().toSingleOrError(EmptyLocalStoreException()) {
                            if (it == null) {
                                Single.error(EmptyLocalStoreException())
                            } else {
                                // The lambda runs only when all three sources succeed: order
                                // details looked up by order number, the order status labels, and
                                // the payment banners from zone "app_cart_payments" filtered for
                                // the matching store.
                                zip3(
                                    profileApiRepository.getOrderDetails(thanksPage.thanksPageData()?.orderNumber().orEmpty()),
                                    queryOrderStatusLabels(getRequestBuilder(true)),
                                    magentoContentApi.fetchContentBanners(zone = "app_cart_payments", codes = emptyList())
                                ) { orderDetails, orderStatusLabel, bannerList ->

                                    val paymentMethodImage =
                                        toPaymentMethodImages(bannerList, findStoreByName(it.name))
                                            .firstOrNull { it.code == cartFragment.extCart()?.selectedPaymentMethod()?.code() }
                                    // Stays null when no banner code equals the cart's selected
                                    // payment method code.
                                    val paymentMethodImageForCurrentStore = paymentMethodImage?.url

                                    // Throws if placeOrder returned no hash, even though the
                                    // thanks-page query above has already run with a null hash.
                                    val orderId = orderHash!!

                                    // The parse uses ParsePosition(0) and returns null when it
                                    // fails, so an empty or malformed orderCreatedAt gives a date
                                    // of 0L. A missing grand total throws. The status label is the
                                    // one whose code matches orderStatus, or "" when none matches.
                                    buildPlaceOrderResultFor(
                                        order = PlacedOrder(
                                            number = thanksPage.thanksPageData()?.orderNumber().orEmpty(),
                                            date = simpleDateFormat.parse(thanksPage.thanksPageData()?.orderCreatedAt().orEmpty(), ParsePosition(0))?.time ?: 0L,
                                            price = toMoney(cartFragment.extCart()?.prices()?.grandTotal()?.value()!!),
                                            status = orderStatusLabel.firstOrNull { it.code() == thanksPage.thanksPageData()?.orderStatus() }?.label().orEmpty(),
                                            hash = orderId
                                        ),
                                        cartFragment,
                                        paymentMethodImageForCurrentStore,
                                        orderDetails.subOrderData
                                    )
                                }
                            }
                        }
                    }
            }
    }

    /**
     * Payment name and code come from the cart's selected payment method and are "" when none is
     * set. The payment type is derived from that code. The three amounts and the currency are
     * computed from the same fragment.
     */
    private fun buildPlaceOrderResultFor(order: PlacedOrder, fragment: CommonCartFragment, paymentMethodImageForCurrentStore: String?, subOrder: List<SubOrderData>) =
        PlaceOrderResult(
            placedOrder = order,
            transportAddress = toShippingAddress(fragment),
            billingAddress = toBillingAddress(fragment),
            paymentName = fragment.extCart()?.selectedPaymentMethod()?.title().orEmpty(),
            paymentImage = paymentMethodImageForCurrentStore,
            paymentType = toPaymentMethodType(fragment.extCart()?.selectedPaymentMethod()?.code().orEmpty()),
            paymentCode = fragment.extCart()?.selectedPaymentMethod()?.code().orEmpty(),
            basePrice = subtotalAmount(fragment),
            transportPrice = shippingAmount(fragment),
            totalPrice = grandTotalAmount(fragment),
            currency = currencyCode(fragment.extCart()?.prices()?.grandTotal()?.currency()),
            subOrderData = subOrder
        )

    /**
     * Wraps the cart id in the single PlaceOrderInput that the place-order mutation takes.
     */
    private fun buildPlaceOrderMutation(cartId: String) =
        PlaceOrderMutation(
            Input.fromNullable(
                PlaceOrderInput
                    .builder()
                    .cartId(cartId)
                    .build())
        )

    /**
     * Keeps only the gateway URL from the reply, which is null when paymentGateway is absent.
     */
    private fun toPostOrderPaymentData(data: PaymentGatewayQuery.Data) =
        PostOrderPaymentData(
            paymentUrl = data.paymentGateway()?.url()
        )

    /**
     * Clears the unauthenticated builder first, then the authenticated one.
     */
    private fun clearCaches() {
        magentoRequestBuilderWithoutAuthentication.clearCaches()
        magentoRequestBuilder.clearCaches()
    }

    companion object
}
