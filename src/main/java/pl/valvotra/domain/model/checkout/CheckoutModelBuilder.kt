/*
 * Builds a CheckoutModel in one pass from cart data, address book, login state, agreements,
 * delivery options and club profile. build() first converts the cart, using the pickup stores,
 * delivery points and pickup quantity limit. It then derives the email, the default billing
 * address and the club point summary from the other inputs. build() reads only the constructor
 * values and keeps no state of its own between calls.
 */
package pl.valvotra.domain.model.checkout

import pl.valvotra.domain.model.AddressDefaultSetting
import pl.valvotra.domain.model.AddressModel
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.model.TeldaTraType
import pl.valvotra.domain.model.DeliveryPoint
import pl.valvotra.domain.model.StorePickupProductQuantityLimit
import pl.valvotra.domain.model.UserDetails
import pl.valvotra.domain.model.club.CartClubData
import pl.valvotra.domain.model.club.ClubProfileData
import pl.valvotra.domain.model.store.WebStore

/**
 * Holds every input checkout needs. build() hands this instance to the model as modelBuilder,
 * so the model can later be rebuilt from the same inputs.
 */
data class CheckoutModelBuilder(
    val cartData: CartData,
    val addressBook: List<AddressModel>,
    val isLoggedIn: Boolean,
    val cartAgreements: CartAgreements,
    val userDetails: UserDetails,
    val deliveryPlaces: List<DeliveryPoint>,
    val pickupStores: List<PickupStoreMarketplace>,
    val clubProfileData: ClubProfileData?,
    val webStore: WebStore,
    val storePickupProductQuantityLimit: StorePickupProductQuantityLimit,
) {
    /**
     * The returned model always has currentPickupStore set to null, and isGuest is always the
     * negation of isLoggedIn.
     */
    fun build(): CheckoutModel {
        // The cart is converted first because the CheckoutModel constructor takes the result; the
        // pickup, delivery and limit inputs are passed as given.
        val checkoutCartModel = cartData.toCheckoutCartModel(
            pickupStores = pickupStores,
            deliveryPlaces = deliveryPlaces,
            storePickupProductQuantityLimit = storePickupProductQuantityLimit
        )
        // defaultAddress is the first address-book entry whose defaultSettings contain BILLING, or
        // null for an empty book or no match, while userAddresses keeps the whole list in order.
        return CheckoutModel(
            checkoutCartModel = checkoutCartModel,
            userDetails = userDetails,
            cartEmail = if (isLoggedIn) {
                // A logged-in user's account email takes precedence over any email stored on the
                // cart.
                userDetails.email
            } else {
                // Guests have no account email, so the email held on the cart is used.
                cartData.cartEmail
            },
            defaultAddress = addressBook.firstOrNull { it.defaultSettings.contains(AddressDefaultSetting.BILLING) }?.toCartAddress(),
            isGuest = !isLoggedIn,
            consents = cartAgreements.requiredCartConsents,
            termsOfServiceText = cartAgreements.defaultAgreementContent,
            userAddresses = addressBook,
            currentPickupStore = null,
            cartClubData = clubProfileData?.subscribedUserClubData?.let {
                // This block runs only when subscribedUserClubData is present; a null
                // clubProfileData or null subscription leaves cartClubData null.
                val orderClubPoints = cartData.orderClubPoints
                // The first status entry of type GOLD supplies goldPoints, or null if none
                // matches; PLATINUM on the next line works the same way.
                val goldClubPoint = clubProfileData.statusPoints.find { it.statusType == TeldaTraType.GOLD }?.points
                val platinumStatusPoints = clubProfileData.statusPoints.find { it.statusType == TeldaTraType.PLATINUM }?.points
                // afterOrderPoints adds the order's points to the current balance, e.g. 120
                // + 30 = 150. A null order value counts as 0, but a null current balance gives
                // null.
                CartClubData(
                    userPoints = it.currentPoints,
                    orderPoints = orderClubPoints,
                    goldPoints = goldClubPoint,
                    platinumPoints = platinumStatusPoints,
                    userTeldaTraType = it.statusType,
                    userTeldaTraCode = it.statusCode,
                    afterOrderPoints = it.currentPoints?.plus(orderClubPoints ?: 0)
                )
            },
            webStore = webStore,
            modelBuilder = this
        )
    }
}
