/*
 * Bundles the cart, user, addresses, consents, pickup store, club and store data for checkout, and
 * keeps a CheckoutModelBuilder so the model can be rebuilt with new cart data.
 */
package pl.valvotra.domain.model.checkout

import pl.valvotra.domain.model.AddressModel
import pl.valvotra.domain.model.CartAddress
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.model.UserDetails
import pl.valvotra.domain.model.club.CartClubData
import pl.valvotra.domain.model.store.WebStore

data class CheckoutModel(
    val checkoutCartModel: CheckoutCartModel,
    val userDetails: UserDetails,
    val cartEmail: String?,
    val defaultAddress: CartAddress?,
    val isGuest: Boolean,
    val consents: List<CartConsent>,
    val termsOfServiceText: String,
    val userAddresses: List<AddressModel>,
    val currentPickupStore: PickupStore?,
    val cartClubData: CartClubData?,
    val webStore: WebStore,
    val modelBuilder: CheckoutModelBuilder
) {

    /**
     * Copies modelBuilder with cartData replaced and builds a new model from it, leaving this
     * instance unchanged.
     */
    fun withCartData(cartData: CartData): CheckoutModel {
        return modelBuilder.copy(cartData = cartData).build()
    }
}
