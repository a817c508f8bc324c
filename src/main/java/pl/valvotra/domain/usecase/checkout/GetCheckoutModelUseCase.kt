/*
 * Assembles the checkout model for the current cart and repairs stale shipping selections before
 * returning it. loadCheckoutModel first resolves login state, then getCheckoutModel reads the
 * local cart id and current web store and zips the cart, address book, consents, user details,
 * pickup stores, pickup quantity limit and, only when logged in, the club profile.
 * prepareShippingTasks then re-selects shipping for sub-carts that fail the pickup checks, the
 * PayPo cart call runs, and only afterwards is the cart fetched again together with delivery
 * points. That order lets the built model reflect any shipping changes made during the load.
 */
package pl.valvotra.domain.usecase.checkout

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.domain.ext.EmptyLocalCartIdException
import pl.valvotra.domain.ext.withLocalCartId
import pl.valvotra.domain.ext.zip2
import pl.valvotra.domain.ext.zip6
import pl.valvotra.domain.ext.zip7
import pl.valvotra.domain.model.AddressModel
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.model.DeliveryPoint
import pl.valvotra.domain.model.StorePickupProductQuantityLimit
import pl.valvotra.domain.model.SubCardData
import pl.valvotra.domain.model.UserDetails
import pl.valvotra.domain.model.checkout.CartAgreements
import pl.valvotra.domain.model.checkout.CheckoutModel
import pl.valvotra.domain.model.checkout.CheckoutModelBuilder
import pl.valvotra.domain.model.checkout.PickupStoreMarketplace
import pl.valvotra.domain.model.checkout.ShippingUserInputType
import pl.valvotra.domain.model.club.ClubProfileData
import pl.valvotra.domain.repository.DeliveryPlacesRepository
import pl.valvotra.domain.repository.RemoteConfigRepository
import pl.valvotra.domain.repository.api.CartApiRepository
import pl.valvotra.domain.repository.local.LocalRepository
import pl.valvotra.domain.usecase.address.GetAddressBookUseCase
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.basket.GetCartDataUseCase
import pl.valvotra.domain.usecase.basket.delivery.DeliveryPointProvider
import pl.valvotra.domain.usecase.club.GetClubProfileUseCase
import pl.valvotra.domain.usecase.store.GetCurrentWebStoreUseCase
import pl.valvotra.domain.usecase.user.GetUserDetailsUseCase
import pl.valvotra.domain.utils.CartUtil

/**
 * Holds only injected collaborators and no mutable state, so each load rebuilds everything from
 * the repositories.
 */
class GetCheckoutModelUseCase(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getAddressBookUseCase: GetAddressBookUseCase,
    private val getCartConsentsUseCase: GetCartConsentsUseCase,
    private val getCartDataUseCase: GetCartDataUseCase,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    private val deliveryPlacesRepository: DeliveryPlacesRepository,
    private val localRepository: LocalRepository,
    private val cartApiRepository: CartApiRepository,
    private val getClubProfileUseCase: GetClubProfileUseCase,
    private val getCurrentWebStoreUseCase: GetCurrentWebStoreUseCase,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    /**
     * Login state is resolved first because both the address book and pickup store calls take it
     * as an argument and it decides whether the club profile is requested.
     */
    fun loadCheckoutModel(): Single<CheckoutModel> {
        return isUserLoggedInUseCase.isUserLoggedIn().flatMap { isLoggedIn ->
            getCheckoutModel(isLoggedIn)
        }
    }

    /**
     * Requests delivery places once per distinct provider. For example, two INPOST sub-carts and
     * one ADDRESS sub-cart give the list [INPOST], so only one request is made. With no
     * point-based shipping the merge has no sources, and toList emits an empty list. The merge
     * takes results in completion order, so the flattened list is not grouped in provider order. A
     * failure from any provider fails the whole Single.
     */
    private fun loadDeliveryPoints(cartData: CartData): Single<List<DeliveryPoint>> {
        val providers = cartData.subCartData.mapNotNull { subCartData ->
            val selectedShippingMethod = subCartData.selectedShippingMethod
            // A sub-cart with no selected shipping method, or a non-point method, maps to null and
            // is dropped by mapNotNull.
            mapToDeliveryProvider(selectedShippingMethod?.inputType)
        }.distinct()
        return Single.merge(providers.map { provider ->
            deliveryPlacesRepository.getDeliveryPlaces(provider)
        })
            .toList()
            .map { list -> list.flatten() }
    }

    /**
     * The cart id feeds pickup store loading, shipping updates and the PayPo cart call. The web
     * store is needed for the pickup quantity limit and the builder.
     */
    private fun getCheckoutModel(isLoggedIn: Boolean) =
        localRepository.getCartId().withLocalCartId(EmptyLocalCartIdException()) { cartId ->
            getCurrentWebStoreUseCase.getCurrentWebStore().flatMap { webStore ->
                if (isLoggedIn) {
                    // Logged-in branch. The user-details source has its errors replaced with blank
                    // UserDetails, so a failure there still lets the model build. After the
                    // shipping tasks and the PayPo call complete, getCartDataUseCase runs again so
                    // the builder gets the updated cart. Delivery points are still derived from
                    // the first cartData snapshot.
                    zip7(
                        getCartDataUseCase.execute(),
                        getAddressBookUseCase.getAddressBook(isLoggedIn),
                        getCartConsentsUseCase.getCartConsents(),
                        getUserDetailsUseCase.getUserDetails().onErrorReturn { defaultUserDetailsOnError(it) },
                        cartApiRepository.getPickupStores(isLoggedIn, cartId),
                        getClubProfileUseCase.loadClubProfile(),
                        remoteConfigRepository.getPickupProductQuantityLimit(webStore)
                    ) { cartData: CartData,
                        addressBook: List<AddressModel>,
                        cartAgreements: CartAgreements,
                        userDetails: UserDetails,
                        pickupStores: List<PickupStoreMarketplace>,
                        clubProfileData: ClubProfileData,
                        storePickupProductQuantityLimit: StorePickupProductQuantityLimit
                        ->
                        prepareShippingTasks(
                            cartData,
                            isLoggedIn,
                            pickupStores,
                            storePickupProductQuantityLimit
                        )
                            .andThen(
                                CartUtil.getCartForPayPo(
                                    cartApiRepository,
                                    cartId,
                                    isLoggedIn
                                )
                            ).andThen(
                                zip2(
                                    getCartDataUseCase.execute(),
                                    loadDeliveryPoints(cartData)
                                ) { newCartData: CartData, deliveryPoints: List<DeliveryPoint> ->
                                    CheckoutModelBuilder(
                                        newCartData,
                                        addressBook,
                                        isLoggedIn,
                                        cartAgreements,
                                        userDetails,
                                        deliveryPoints,
                                        pickupStores,
                                        clubProfileData,
                                        webStore,
                                        storePickupProductQuantityLimit
                                    ).build()
                                }
                            )
                    }
                } else {
                    // Guest branch. It uses the same sequence as the logged-in path but never
                    // loads a club profile and passes clubProfileData as null to the builder.
                    zip6(
                        getCartDataUseCase.execute(),
                        getAddressBookUseCase.getAddressBook(isLoggedIn),
                        getCartConsentsUseCase.getCartConsents(),
                        getUserDetailsUseCase.getUserDetails().onErrorReturn { defaultUserDetailsOnErrorLoggedOut(it)},
                        cartApiRepository.getPickupStores(isLoggedIn,cartId),
                        remoteConfigRepository.getPickupProductQuantityLimit(webStore)
                    ) { cartData: CartData,
                        addressBook: List<AddressModel>,
                        cartAgreements: CartAgreements,
                        userDetails: UserDetails,
                        pickupStores: List<PickupStoreMarketplace>,
                        storePickupProductQuantityLimit: StorePickupProductQuantityLimit
                        ->
                        prepareShippingTasks(
                            cartData,
                            isLoggedIn,
                            pickupStores,
                            storePickupProductQuantityLimit
                        )
                            .andThen(
                                CartUtil.getCartForPayPo(
                                    cartApiRepository,
                                    cartId,
                                    isLoggedIn
                                )
                            ).andThen(
                                zip2(
                                    getCartDataUseCase.execute(),
                                    loadDeliveryPoints(cartData)
                                ) { newCartData, deliveryPoints ->
                                    CheckoutModelBuilder(
                                        newCartData,
                                        addressBook,
                                        isLoggedIn,
                                        cartAgreements,
                                        userDetails,
                                        deliveryPoints,
                                        pickupStores,
                                        clubProfileData = null,
                                        webStore,
                                        storePickupProductQuantityLimit
                                    ).build() }
                            )
                    }
                }
            }
        }



    /**
     * Both fallbacks ignore the throwable and return the same blank details: four empty strings
     * and null.
     */
    private fun defaultUserDetailsOnError(throwable: Throwable) = UserDetails("","","","",null)
    private fun defaultUserDetailsOnErrorLoggedOut(throwable: Throwable) = UserDetails("","","","",null)

    // True when no pickup store is set, or the set one is still offered by the sub-cart's store
    private fun isPreviouslyPickedStore(
        subCardData: SubCardData,
        pickupStores: List<PickupStoreMarketplace>
    ): Boolean {
        // Without a stored pickup store id nothing can be stale, so the else branch passes.
        val shipmentItemPickupStoreId = subCardData.pickupStoreId
        return if (shipmentItemPickupStoreId != null) {
            // The lookup runs at two levels: first the marketplace entry for the sub-cart's store,
            // then the pickup store inside it. A miss at either level yields false. For example,
            // pickupStoreId S1 with the entry for this store listing only S2 returns false.
            val pickupStore: PickupStoreMarketplace? =
                pickupStores.find { it.marketplaceStoreId == subCardData.store.id }
            val chosenShop = pickupStore?.pickupStoreList?.find { it.id == subCardData.pickupStoreId }
            chosenShop != null
        } else {
            true
        }
    }


    // Re-selects the shipping method of sub-carts whose pickup store is gone or whose quantity exceeds the pickup limit
    private fun prepareShippingTasks(
        cartData: CartData,
        isLoggedIn: Boolean,
        pickupStores: List<PickupStoreMarketplace>,
        storePickupProductQuantityLimit: StorePickupProductQuantityLimit
    ): Completable {
        // Builds one Completable per sub-cart. Nothing runs until the concatenated Completable is
        // subscribed.
        val tasks = cartData.subCartData.map { subCart ->
            val shipingMethodId = subCart.selectedShippingMethod?.id
            // Only PICKUP_STORE shipping is held to the quantity limit. Every other method counts
            // as within the limit.
            val isPickupStore = subCart.selectedShippingMethod?.inputType == ShippingUserInputType.PICKUP_STORE
            val isMaxQuantityLimitPassed =
                if (isPickupStore) {
                    // A null limit passes. Otherwise the quantity must not exceed it: with a limit
                    // of 5, a quantity of 5 passes and 6 fails.
                    storePickupProductQuantityLimit.quantityLimit?.let { limit -> subCart.cartQuantity <= limit.toInt() }
                        ?: true
                } else {
                    true
                }
            // A failing sub-cart gets its current shipping method id sent again for its store. An
            // empty string is sent when no method is selected.
            if (!isPreviouslyPickedStore(subCart, pickupStores) || !isMaxQuantityLimitPassed) {
                updateShippingMethod(
                    isLoggedIn, cartData.cartId,
                    subCart.store.id, shipingMethodId ?: ""
                )
            } else {
                // Sub-carts that pass both checks contribute a no-op so the task list stays
                // aligned with the sub-carts.
                Completable.complete()
            }
        }
        // concat runs the updates one after another in sub-cart order and stops at the first
        // error, which then fails the whole checkout load. An empty cart completes at once.
        return Completable.concat(tasks)
    }

    /**
     * A thin wrapper over selectShippingMethod that prepareShippingTasks uses for each sub-cart
     * needing a new selection.
     */
    private fun updateShippingMethod(
        isLoggedIn: Boolean,
        cartId: String,
        storeId: String,
        shipingMethodId: String
    ): Completable = cartApiRepository
        .selectShippingMethod(isLoggedIn, cartId, storeId, shipingMethodId)

    /**
     * Only the delivery-point input types map to a provider. As an expression, the when must be
     * exhaustive, so a new ShippingUserInputType constant stops compilation until it is mapped
     * here.
     */
    private fun mapToDeliveryProvider(userInputType: ShippingUserInputType?) =
        when (userInputType) {
            ShippingUserInputType.INPOST_PARCEL_LOCKER -> DeliveryPointProvider.INPOST
            ShippingUserInputType.DPD_DELIVERY_POINT -> DeliveryPointProvider.DPD
            ShippingUserInputType.SPEEDY_DELIVERY_POINT -> DeliveryPointProvider.SPEEDY
            ShippingUserInputType.ZASILKOVNA_DELIVERY_POINT -> DeliveryPointProvider.ZASILKOVNA
            ShippingUserInputType.EASYBOX_DELIVERY_POINT -> DeliveryPointProvider.EASYBOX
            ShippingUserInputType.FOXPOST_DELIVERY_POINT -> DeliveryPointProvider.FOXPOST
            // Address, store pickup, other and a missing input type have no delivery points to
            // fetch, so loadDeliveryPoints skips them.
            ShippingUserInputType.ADDRESS,
            ShippingUserInputType.PICKUP_STORE,
            ShippingUserInputType.OTHER,
            null -> null
        }

}
