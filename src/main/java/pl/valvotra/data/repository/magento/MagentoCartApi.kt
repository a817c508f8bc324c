/*
 * Wraps the store's GraphQL cart operations, plus one REST product lookup, behind RxJava Singles.
 * Most public calls first clear the caches of both request builders. They then send an Apollo
 * input built from plain arguments through the authenticated builder for logged-in users or the
 * unauthenticated one otherwise, and unwrap the cart fragment from the response. Address and
 * product steps read the current website store details from the local repository to get the
 * country, locale and currency. Multi-step checkout calls chain their mutations in a fixed order,
 * and createCartData turns a cart fragment into domain CartData, fetching product details by SKU
 * only when the cart holds items.
 */
package pl.valvotra.data.repository.magento

import com.apollographql.apollo.api.Input

import io.reactivex.Single

import pl.valvotra.data.api.MagentoRestApiService
import pl.valvotra.data.cart.AddMarketplaceProductsToCartMutation
import pl.valvotra.data.cart.ApplyCouponToCartMutation
import pl.valvotra.data.cart.CartQuery
import pl.valvotra.data.cart.CreateEmptyCartMutation
import pl.valvotra.data.cart.CustomerCartQuery
import pl.valvotra.data.cart.GetMarketplaceStorePickupPlacesByCartQuery
import pl.valvotra.data.cart.RemoveCouponFromCartMutation
import pl.valvotra.data.cart.RemoveItemFromCartMutation
import pl.valvotra.data.cart.ResetPaymentMethodOnCartMutation
import pl.valvotra.data.cart.ResetShippingMethodsOnMarketplaceCartMutation
import pl.valvotra.data.cart.SetBillingAddressOnCartMutation
import pl.valvotra.data.cart.SetGuestEmailOnCartMutation
import pl.valvotra.data.cart.SetPaymentMethodOnCartMutation
import pl.valvotra.data.cart.SetPointsToShippingMutation
import pl.valvotra.data.cart.SetShippingAddressesOnCartMutation
import pl.valvotra.data.cart.SetShippingMethodsOnMarketplaceCartMutation
import pl.valvotra.data.cart.SetShippingOptionOnCartMutation
import pl.valvotra.data.cart.UpdateCartItemsMutation
import pl.valvotra.data.di.MoshiAdapters
import pl.valvotra.data.entity.magentorest.search.product.ProductsResponse
import pl.valvotra.data.fragment.CartFragment
import pl.valvotra.data.fragment.CommonCartFragment
import pl.valvotra.data.repository.MagentoRequestBuilder
import pl.valvotra.data.type.AddMarketplaceProductsToCartInput
import pl.valvotra.data.type.ApplyCouponToCartInput
import pl.valvotra.data.type.BillingAddressInput
import pl.valvotra.data.type.CartAddressInput
import pl.valvotra.data.type.CartItemInput
import pl.valvotra.data.type.CartItemUpdateInput
import pl.valvotra.data.type.ConfigurableProductCartItemInput
import pl.valvotra.data.type.PaymentMethodInput
import pl.valvotra.data.type.RemoveCouponFromCartInput
import pl.valvotra.data.type.RemoveItemFromCartInput
import pl.valvotra.data.type.ResetPaymentMethodOnCartInput
import pl.valvotra.data.type.ResetShippingMethodsOnMarketplaceCartInput
import pl.valvotra.data.type.ResetStoreCartShippingMethodInput
import pl.valvotra.data.type.SetBillingAddressOnCartInput
import pl.valvotra.data.type.SetGuestEmailOnCartInput
import pl.valvotra.data.type.SetPaymentMethodOnCartInput
import pl.valvotra.data.type.SetShippingAddressesOnCartInput
import pl.valvotra.data.type.SetShippingMethodsOnMarketplaceCartInput
import pl.valvotra.data.type.SetShippingOptionToQuoteInput
import pl.valvotra.data.type.SetShippingPointsInput
import pl.valvotra.data.type.SetShippingStorePointsInput
import pl.valvotra.data.type.ShippingAddressInput
import pl.valvotra.data.type.StoreCartShippingMethodInput
import pl.valvotra.data.type.UpdateCartItemsInput
import pl.valvotra.data.utils.ApiRepositoryAddressUtil
import pl.valvotra.data.utils.ApiRepositoryUtil
import pl.valvotra.data.utils.ApiRepositoryUtil.Companion.PaymentMethodImage
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.ext.flatMapSingleOrError
import pl.valvotra.domain.ext.require
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.model.ProductSku
import pl.valvotra.domain.model.ProductVariantSku
import pl.valvotra.domain.model.WebsiteStoreDetails
import pl.valvotra.domain.model.checkout.PickupStore
import pl.valvotra.domain.model.checkout.PickupStoreMarketplace
import pl.valvotra.domain.model.store.findStoreByLangCode
import pl.valvotra.domain.repository.local.LocalRepository

/**
 * Holds two request builders, chosen per call by login state, and a REST service used only to
 * fetch product details for cart items. The local repository comes as a function that is called on
 * each lookup rather than stored once. imagesUrl reaches the cart data only on the path where the
 * cart has items.
 */
internal class MagentoCartApi(
    private val imagesUrl: String,
    private val magentoRequestBuilderWithoutAuthentication: MagentoRequestBuilder,
    private val magentoRequestBuilder: MagentoRequestBuilder,
    private val magentoRestApiService: MagentoRestApiService,
    private val provideLocalRepository: () -> LocalRepository,
    private val moshiAdapters: MoshiAdapters,
) {
    /**
     * Always uses the unauthenticated builder, because a guest has no token yet; the returned
     * string is the new cart id that getOrCreateCart then queries.
     */
    fun createEmptyCart(): Single<String> {
        // require() turns a missing id in the response into a failure of the Single instead of
        // emitting null.
        return magentoRequestBuilderWithoutAuthentication
            .mutate(CreateEmptyCartMutation())
            .map { it.createEmptyCart().require() }
    }

    /**
     * Sends one coupon code for one cart and emits the updated cart as the server returns it.
     */
    fun applyCoupon(isLoggedIn: Boolean, cartId: String, code: String): Single<CartFragment> {
        val input =
            ApplyCouponToCartInput.builder()
                .cartId(cartId)
                .couponCode(code)
                .build()
        // Clears both builders' caches, not only the one about to be used, before the mutation is
        // sent.
        resetRequestBuilders()
        return getRequestBuilder(isLoggedIn)
            .mutate(ApplyCouponToCartMutation(Input.fromNullable(input)))
            .map {
                // If any link in this chain is null, the mapper returns null, which RxJava 2 turns
                // into an error of the Single rather than an emitted value.
                it.applyCouponToCart()?.cart()?.fragments()?.cartFragment()
            }
    }

    /**
     * Changes the quantity of a single existing cart line; amount is the new total for that line,
     * e.g. 3 becomes quantity 3.0.
     */
    fun updateCartItems(isLoggedIn: Boolean, cartId: String, cartItemId: String, amount: Int): Single<CartFragment> {
        val cartItems = mutableListOf<CartItemUpdateInput>()
        val input =
            CartItemUpdateInput.builder()
                .cartItemId(cartItemId.toInt())
                .quantity(amount.toDouble())
                .build()
        cartItems.add(input)
        val updateInput =
            UpdateCartItemsInput.newBuilder()
                .cartId(cartId)
                .cartItems(cartItems)
                .build()
        resetRequestBuilders()
        return getRequestBuilder(isLoggedIn)
            .mutate(UpdateCartItemsMutation(Input.fromNullable(updateInput)))
            .map {
                it.updateCartItems()?.cart()?.fragments()?.cartFragment()
            }
    }

    /**
     * Adds one variant of a configurable product. The parent SKU identifies the product, while
     * offerId and storeId in the nested item data pick the marketplace offer and seller store for
     * that variant.
     */
    fun addProductToCart(
        isLoggedIn: Boolean,
        cartId: String,
        productSku: ProductSku,
        productVariantSku: ProductVariantSku,
        amount: Int,
    ): Single<CartFragment> {
        // Built as a list because the input type takes many items, but this method always sends
        // exactly one.
        val productList = mutableListOf<ConfigurableProductCartItemInput>()
        val productInput =
            ConfigurableProductCartItemInput.builder()
                .parentSku(productSku.value)
                .variantSku(productVariantSku.sku)
                .data(
                    CartItemInput.builder()
                        .offerId(productVariantSku.offerId)
                        .storeId(productVariantSku.storeId)
                        .sku(productVariantSku.sku)
                        .quantity(amount.toDouble())
                        .build(),
                ).build()
        // Only this single configurable item is sent; callers adding several products must call
        // once per product.
        productList.add(productInput)
        val configurableInput =
            AddMarketplaceProductsToCartInput
                .builder()
                .cartId(cartId)
                .cartItems(productList)
                .build()
        resetRequestBuilders()
        return getRequestBuilder(isLoggedIn)
            .mutate(AddMarketplaceProductsToCartMutation(Input.fromNullable(configurableInput)))
            .map {
                it.addMarketplaceProductsToCart()?.cart()?.fragments()?.cartFragment()
            }
    }

    /**
     * Removes whatever coupon is on the cart; no code is needed because a cart holds at most the
     * one applied coupon.
     */
    fun removeCoupon(isLoggedIn: Boolean, cartId: String): Single<CartFragment> {
        val input = RemoveCouponFromCartInput.builder().cartId(cartId).build()
        resetRequestBuilders()
        return getRequestBuilder(isLoggedIn)
            .mutate(RemoveCouponFromCartMutation(Input.fromNullable(input)))
            .map {
                it.removeCouponFromCart()?.cart()?.fragments()?.cartFragment()
            }
    }

    /**
     * Guest-only step: it always goes through the unauthenticated builder, even though it still
     * clears both caches first.
     */
    fun setGuestEmail(cartId: String, email: String): Single<CartFragment> {
        val input =
            SetGuestEmailOnCartInput.newBuilder()
                .setCartId(cartId)
                .setEmail(email)
                .build()
        resetRequestBuilders()
        return magentoRequestBuilderWithoutAuthentication
            .mutate(SetGuestEmailOnCartMutation(Input.fromNullable(input)))
            .map {
                it.setGuestEmailOnCart()?.cart()?.fragments()?.cartFragment()
            }
    }

    /**
     * The address country is not taken from the CartAddress itself. It comes from the store that
     * matches the saved website store's language code, so the same address maps to a different
     * country in another store.
     */
    fun setCartBillingAddress(
        isLoggedIn: Boolean,
        cartId: String,
        address: CartAddress,
    ): Single<CartFragment> {
        // The local store lookup must succeed before anything is sent. Both an empty source and a
        // null value end in EmptyLocalStoreException, and in that case no mutation reaches the
        // server.
        return provideLocalRepository()
            .getWebsiteStoreDetails()
            .flatMapSingleOrError(EmptyLocalStoreException()) { store: WebsiteStoreDetails? ->
                if (store == null) {
                    Single.error<CartFragment>(EmptyLocalStoreException())
                } else {
                    // findStoreByLangCode maps the saved language code to a known store
                    // definition, whose locale supplies the country.
                    val webStore = findStoreByLangCode(store.langCode)
                    val input =
                        SetBillingAddressOnCartInput
                            .newBuilder()
                            .setCartId(cartId)
                            .setBillingAddress(
                                BillingAddressInput
                                    .builder()
                                    .address(ApiRepositoryAddressUtil.toCartInput(address, webStore.locale.country))
                                    .build(),
                            ).build()
                    // Cache clearing happens here, inside the lambda, so it runs only once the
                    // store details have arrived, just before the mutation.
                    resetRequestBuilders()
                    getRequestBuilder(isLoggedIn)
                        .mutate(SetBillingAddressOnCartMutation(Input.fromNullable(input)))
                        .map {
                            // The !! throws inside map when the response has no cart, so a missing
                            // cart fails the Single with a NullPointerException.
                            it.setBillingAddressOnCart()?.cart()?.fragments()?.cartFragment()!!
                        }
                }
            }
    }

    /**
     * Sets the payment method by its code alone; the code must be one the server offers for this
     * cart.
     */
    fun setPaymentMethod(isLoggedIn: Boolean, cartId: String, paymentCode: String): Single<CartFragment> {
        val input =
            SetPaymentMethodOnCartInput
                .newBuilder()
                .setCartId(cartId)
                .setPaymentMethod(
                    PaymentMethodInput
                        .builder()
                        .code(paymentCode)
                        .build(),
                ).build()
        resetRequestBuilders()
        return getRequestBuilder(isLoggedIn)
            .mutate(SetPaymentMethodOnCartMutation(Input.fromNullable(input)))
            .map {
                it.setPaymentMethodOnCart()?.cart()?.fragments()?.cartFragment()
            }
    }

    /**
     * Public entry to buildCartData. The caller supplies the store details, but that value is used
     * only for carts without items; carts with items read the store again from the local
     * repository.
     */
    fun createCartData(
        cartFragment: CartFragment,
        paymentMethodImages: List<PaymentMethodImage>,
        storeDetails: WebsiteStoreDetails,
    ): Single<CartData> {
        return buildCartData(
            cartFragment = cartFragment,
            paymentMethodImages = paymentMethodImages,
            storeDetails = storeDetails,
        )
    }

    /**
     * Queries a cart by id without authentication, as used for guest carts and for freshly created
     * ones.
     */
    private fun fetchCart(cartId: String): Single<CartFragment> {
        return magentoRequestBuilderWithoutAuthentication
            .query(CartQuery(cartId))
            .map { cartData ->
                cartData.cart()!!.fragments().cartFragment()
            }
    }

    /**
     * Branch order matters: a logged-in user always gets the customer cart and localCartId is
     * ignored. Only a guest uses the local id, and a guest without one gets a new empty cart,
     * which is then fetched.
     */
    fun getOrCreateCart(
        isLoggedIn: Boolean,
        localCartId: String?,
    ): Single<CartFragment> {
        resetRequestBuilders()
        return when {
            isLoggedIn -> {
                fetchCustomerCart()
            }

            localCartId == null -> {
                // Two requests run one after the other: the create mutation yields the new id, and
                // flatMap feeds it into the cart query, so the caller receives a full fragment
                // rather than just the id.
                createEmptyCart()
                    .flatMap { newCartId ->
                        fetchCart(newCartId)
                    }
            }

            else -> {
                fetchCart(localCartId)
            }
        }
    }

    /**
     * Returns one entry per marketplace store in the cart, each listing its pickup points that
     * have both an id and a name.
     */
    fun fetchPickupPlaces(
        isLoggedIn: Boolean,
        cartId: String,
    ): Single<List<PickupStoreMarketplace>> {
        resetRequestBuilders()
        return getRequestBuilder(isLoggedIn)
            .query(
                GetMarketplaceStorePickupPlacesByCartQuery(cartId),
            ).map {
                // A null cart or a null store list gives an empty list, not an error.
                it.cart()?.marketplaceStores()?.map { store ->
                    val placesWithNames =
                        store.pickupPoints()
                            .orEmpty()
                            .mapNotNull { pickupPoint ->
                                return@mapNotNull pickupPoint.id()?.let { id ->
                                    pickupPoint.localizedInfos()
                                        ?.firstOrNull()
                                        ?.name()
                                        ?.let { name -> PickupStore(id, name) }
                                }
                            }
                    // A missing store id becomes an empty string, so the entry is still emitted,
                    // with its points.
                    PickupStoreMarketplace(
                        store.store()?.id().orEmpty(),
                        placesWithNames,
                    )
                } ?: emptyList()
            }
    }

    /**
     * Removes one cart line by its numeric item id. As in updateCartItems, a non-numeric id throws
     * at call time, before the Single exists.
     */
    fun removeItemFromCart(
        isLoggedIn: Boolean,
        cartId: String,
        cartItemId: String,
    ): Single<CartFragment> {
        val input =
            RemoveItemFromCartInput
                .builder()
                .cartId(cartId)
                .cartItemId(cartItemId.toInt())
                .build()
        resetRequestBuilders()
        return getRequestBuilder(isLoggedIn)
            .mutate(RemoveItemFromCartMutation(Input.fromNullable(input)))
            .map {
                it.removeItemFromCart()?.cart()?.fragments()?.cartFragment()
            }
    }

    /**
     * Clears the shipping method chosen for one seller store only; the list sent always has
     * exactly that one store.
     */
    fun resetShippingMethods(
        isLoggedIn: Boolean,
        cartId: String,
        storeId: String,
    ): Single<CartFragment> {
        resetRequestBuilders()
        val input =
            ResetShippingMethodsOnMarketplaceCartInput
                .builder()
                .cartId(cartId)
                .shippingMethods(
                    mutableListOf(
                        ResetStoreCartShippingMethodInput
                            .builder()
                            .storeId(storeId)
                            .build(),
                    ),
                ).build()
        return getRequestBuilder(isLoggedIn)
            .mutate(ResetShippingMethodsOnMarketplaceCartMutation(Input.fromNullable(input)))
            .map {
                it.resetShippingMethodsOnMarketplaceCart()?.cart()?.fragments()?.cartFragment()
            }
    }

    /**
     * Clears the cart's selected payment method; the server decides what the cart then shows.
     */
    fun resetPaymentMethod(
        isLoggedIn: Boolean,
        cartId: String,
    ): Single<CartFragment> {
        resetRequestBuilders()
        val input = ResetPaymentMethodOnCartInput.builder().cartId(cartId).build()
        return getRequestBuilder(isLoggedIn)
            .mutate(ResetPaymentMethodOnCartMutation(Input.fromNullable(input)))
            .map {
                it.resetPaymentMethodOnCart()?.cart()?.fragments()?.cartFragment()
            }
    }

    /**
     * Two mutations run in order: the shipping address is set first, and only after it succeeds is
     * the method set for the given store. The response of the first step is discarded, and the
     * caller gets the cart returned by the method mutation.
     */
    fun setMarketplaceShippingAddressAndMethod(
        isLoggedIn: Boolean,
        cartId: String,
        cartAddress: CartAddress,
        methodId: String,
        storeId: String,
    ): Single<CartFragment> {
        // Here the caches are cleared before the local store lookup, unlike setCartBillingAddress,
        // which clears them inside the lambda.
        resetRequestBuilders()
        return provideLocalRepository()
            .getWebsiteStoreDetails()
            .flatMapSingleOrError(EmptyLocalStoreException()) { store: WebsiteStoreDetails? ->
                if (store == null) {
                    Single.error<CartFragment>(EmptyLocalStoreException())
                } else {
                    val webStore = findStoreByLangCode(store.langCode)
                    setShippingAddressOnCart(
                        isLoggedIn = isLoggedIn,
                        cartId = cartId,
                        address = ApiRepositoryAddressUtil.toCartInput(cartAddress, webStore.locale.country),
                    ).flatMap {
                        setShippingMethodOnMarketplaceCart(
                            isLoggedIn,
                            cartId,
                            methodId,
                            storeId,
                        )
                    }
                }
            }
    }

    /**
     * Runs four requests in sequence: the store's shipping method, then the shipping address
     * copied from the cart's billing address, then the pickup point, then a full cart fetch. Each
     * step starts only after the previous one completes, and a failure at any step stops the rest.
     */
    fun setPickupPointShipping(
        isLoggedIn: Boolean,
        cartId: String,
        storeId: String,
        point: String,
        methodId: String,
    ): Single<CartFragment> {
        resetRequestBuilders()
        // Built up front but only sent in the third step. A single entry ties the chosen point to
        // the seller store given by storeId.
        val pickupDetailsInput =
            SetShippingPointsInput
                .newBuilder()
                .setCartId(cartId)
                .setStoreCarts(
                    mutableListOf(
                        SetShippingStorePointsInput
                            .newBuilder()
                            .point(point)
                            .storeId(storeId)
                            .build(),
                    ),
                ).build()
        // The billing address is read from this mutation's response, so the method must be set
        // before the address step runs.
        return setShippingMethodOnMarketplaceCart(
            isLoggedIn = isLoggedIn,
            cartId = cartId,
            methodId = methodId,
            storeId = storeId,
        ).flatMap { marketplaceResponse ->
            // Shipping address from the billing one, then the pickup point, then the refreshed cart
            setShippingAddressFromBilling(
                isLoggedIn,
                cartId,
                marketplaceResponse.fragments().commonCartFragment().billingAddress(),
                marketplaceResponse,
            ).ignoreElement()
                .andThen(
                    getRequestBuilder(isLoggedIn)
                        .mutate(SetPointsToShippingMutation(pickupDetailsInput))
                        .ignoreElement()
                        .andThen(getOrCreateCart(isLoggedIn, cartId)),
                )
        }
    }

    /**
     * Sets only the shipping address, with the country chosen the same way as for the billing
     * address; no method is set.
     */
    fun setShippingAddress(
        isLoggedIn: Boolean,
        cartId: String,
        cartAddress: CartAddress,
    ): Single<CartFragment> {
        resetRequestBuilders()
        return provideLocalRepository()
            .getWebsiteStoreDetails()
            .flatMapSingleOrError(EmptyLocalStoreException()) { store: WebsiteStoreDetails? ->
                if (store == null) {
                    Single.error<CartFragment>(EmptyLocalStoreException())
                } else {
                    val webStore = findStoreByLangCode(store.langCode)
                    setShippingAddressOnCart(
                        isLoggedIn = isLoggedIn,
                        cartId = cartId,
                        address = ApiRepositoryAddressUtil.toCartInput(cartAddress, webStore.locale.country),
                    )
                }
            }
    }

    /**
     * A null optionName is passed through to the input as is.
     */
    fun setShippingOption(
        isLoggedIn: Boolean,
        cartId: String,
        optionName: String?,
    ): Single<CartFragment> {
        val input =
            SetShippingOptionToQuoteInput
                .newBuilder()
                .setCartId(cartId)
                .setName(optionName)
                .build()
        // Unlike the other mutations here, this one sends without clearing the builders' caches
        // first.
        return getRequestBuilder(isLoggedIn)
            .mutate(SetShippingOptionOnCartMutation(Input.fromNullable(input)))
            .map {
                it.setShippingOptionOnCart()?.cart()?.fragments()?.cartFragment()
            }
    }

    /**
     * Logged-in calls need the authenticated builder; guests use the one without authentication.
     */
    private fun getRequestBuilder(isLoggedIn: Boolean): MagentoRequestBuilder =
        if (isLoggedIn) {
            magentoRequestBuilder
        } else {
            magentoRequestBuilderWithoutAuthentication
        }

    /**
     * Clears both builders at once, so a later call that switches login state also starts without
     * cached results.
     */
    private fun resetRequestBuilders() {
        magentoRequestBuilderWithoutAuthentication.clearCaches()
        magentoRequestBuilder.clearCaches()
    }

    /**
     * Shared by setMarketplaceShippingAddressAndMethod and setPickupPointShipping, neither of
     * which clears caches between its chained steps; each sets the method for one seller store.
     */
    private fun setShippingMethodOnMarketplaceCart(
        isLoggedIn: Boolean,
        cartId: String,
        methodId: String,
        storeId: String,
    ): Single<CartFragment> {
        val input =
            SetShippingMethodsOnMarketplaceCartInput
                .newBuilder()
                .setCartId(cartId)
                .setShippingMethods(
                    mutableListOf(
                        StoreCartShippingMethodInput
                            .newBuilder()
                            .methodId(methodId)
                            .storeId(storeId)
                            .build(),
                    ),
                ).build()
        return getRequestBuilder(isLoggedIn)
            .mutate(SetShippingMethodsOnMarketplaceCartMutation(Input.fromNullable(input)))
            .map {
                it.setShippingMethodsOnMarketplaceCart()?.cart()?.fragments()?.cartFragment()
            }
    }

    /**
     * Sends exactly one shipping address for the whole cart; callers must convert their address to
     * CartAddressInput first.
     */
    private fun setShippingAddressOnCart(
        isLoggedIn: Boolean,
        cartId: String,
        address: CartAddressInput,
    ): Single<CartFragment> {
        val input =
            SetShippingAddressesOnCartInput
                .newBuilder()
                .setCartId(cartId)
                .setShippingAddresses(
                    mutableListOf(
                        ShippingAddressInput
                            .newBuilder()
                            .address(address)
                            .build(),
                    ),
                ).build()
        return getRequestBuilder(isLoggedIn)
            .mutate(SetShippingAddressesOnCartMutation(Input.fromNullable(input)))
            .map {
                it.setShippingAddressesOnCart()?.cart()?.fragments()?.cartFragment()
            }
    }

    // Uses the cart's billing address as its shipping address; without one the cart is passed on unchanged
    private fun setShippingAddressFromBilling(
        isLoggedIn: Boolean,
        cartId: String,
        billingAddress: CommonCartFragment.Billing_address?,
        cartFragment: CartFragment,
    ): Single<CartFragment> =
        if (billingAddress == null) {
            Single.just(cartFragment)
        } else {
            // The billing fragment is converted to an address input, and the cart that comes back
            // replaces the one passed in.
            setShippingAddressOnCart(isLoggedIn, cartId, ApiRepositoryAddressUtil.toBillingInput(billingAddress))
        }

    /**
     * No cart id is needed because the authenticated builder identifies the customer; the cart
     * fragment is read without a null check.
     */
    private fun fetchCustomerCart(): Single<CartFragment> {
        return magentoRequestBuilder
            .query(CustomerCartQuery())
            .map {
                it.customerCart().fragments().cartFragment()
            }
    }

    /**
     * Picks between two paths by whether the cart has item SKUs. An empty cart skips the REST
     * product lookup and is built at once with an empty product response. Otherwise product
     * details are fetched first.
     */
    private fun buildCartData(
        cartFragment: CartFragment,
        paymentMethodImages: List<PaymentMethodImage>,
        storeDetails: WebsiteStoreDetails,
    ): Single<CartData> {
        val commonFragment = cartFragment.fragments().commonCartFragment()
        // collectProductSkus runs eagerly here, so any !! failure inside it throws to the caller
        // of createCartData rather than failing the returned Single.
        return collectProductSkus(commonFragment).let { skus ->
            if (skus.isEmpty()) {
                Single.just(
                    ApiRepositoryUtil.toCartData(
                        cartFragment,
                        commonFragment,
                        paymentMethodImages,
                        storeDetails.locale,
                        ProductsResponse(emptyList(), null),
                        "",
                        storeDetails,
                        moshiAdapters,
                    ),
                )
            } else {
                createCartDataWithItems(skus, cartFragment, paymentMethodImages)
            }
        }
    }

    /**
     * Flattens the items of every seller store cart into one SKU list, keeping order and
     * duplicates. For example, stores holding [A, B] and [C] give [A, B, C].
     */
    private fun collectProductSkus(commonCartFragment: CommonCartFragment): List<String> {
        // A missing extCart, store cart list, item list or item SKU throws a NullPointerException.
        return commonCartFragment.extCart()?.storeCarts!!.flatMap { cart ->
            cart.items()!!.map {
                it.product().sku()!!
            }
        }
    }

    /**
     * Fetches all item SKUs in one REST call, priced in the saved store's locale and currency. The
     * store comes from the local repository, not from the storeDetails given to createCartData.
     */
    private fun createCartDataWithItems(
        skus: List<String>,
        cartFragment: CartFragment,
        paymentMethodImages: List<PaymentMethodImage>,
    ): Single<CartData> {
        return provideLocalRepository()
            .getWebsiteStoreDetails()
            .flatMapSingleOrError(EmptyLocalStoreException()) { store: WebsiteStoreDetails? ->
                if (store == null) {
                    // A missing store fails with EmptyLocalStoreException before any product
                    // request is made.
                    Single.error<CartData>(EmptyLocalStoreException())
                } else {
                    magentoRestApiService
                        .multipleProduct(
                            skus,
                            locale = store.locale,
                            currency = store.currency,
                        ).map { response ->
                            val commonFragment = cartFragment.fragments().commonCartFragment()
                            // The REST product response and imagesUrl are passed to the mapper
                            // alongside the GraphQL fragments, so CartData combines both sources.
                            ApiRepositoryUtil.toCartData(
                                cartFragment,
                                commonFragment,
                                paymentMethodImages,
                                store.locale,
                                response,
                                imagesUrl,
                                store,
                                moshiAdapters,
                            )
                        }
                }
            }
    }
}
