/*
 * Builds the basket screen's CartModel from the cart, the wishlist, the new-items block and, for
 * logged-in users only, the club profile. execute first asks whether the user is logged in, then
 * picks one of two zip helpers to combine the sources. Both paths end in createCartModel. It turns
 * the raw results into favourite ids, payment icons and optional club point figures.
 */
package pl.valvotra.domain.usecase.basket

import io.reactivex.Single
import pl.valvotra.domain.ext.zipBasketWithClub
import pl.valvotra.domain.ext.zipBasketWithoutClub
import pl.valvotra.domain.model.CartData
import pl.valvotra.domain.model.CartModel
import pl.valvotra.domain.model.TeldaTraType
import pl.valvotra.domain.model.ProductBlockModel
import pl.valvotra.domain.model.WishListProduct
import pl.valvotra.domain.model.checkout.PaymentMethodType
import pl.valvotra.domain.model.club.CartClubData
import pl.valvotra.domain.model.club.ClubProfileData
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.club.GetClubProfileUseCase
import pl.valvotra.domain.usecase.home.GetHomeNewItemsUseCase
import pl.valvotra.domain.usecase.wishlist.GetWishListProductsUseCase

class GetBasketDataUseCase(
    private val getCartDataUseCase: GetCartDataUseCase,
    private val getWishListProductsUseCase: GetWishListProductsUseCase,
    private val getHomeNewItemsUseCase: GetHomeNewItemsUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getClubProfileUseCase: GetClubProfileUseCase,
) {

    fun execute(): Single<CartModel> =
        isUserLoggedInUseCase.isUserLoggedIn()
            .flatMap { isUserLoggedIn ->
                if (isUserLoggedIn) {
                    // Logged-in users get the club profile as a fourth source, and only this path
                    // can produce non-null clubData.
                    return@flatMap zipBasketWithClub(
                        getCartDataUseCase.execute(),
                        getWishListProductsUseCase.getWishListProducts(),
                        getHomeNewItemsUseCase.getHomeNewItems(),
                        getClubProfileUseCase.loadClubProfile(),
                    ) { cartData, wishListProducts, newItemsProducts, clubProfileData ->
                        createCartModel(
                            cartData,
                            wishListProducts,
                            newItemsProducts,
                            clubProfileData,
                        )
                    }
                } else {
                    // Guests skip the club profile and pass null, so the resulting CartModel's
                    // clubData is always null.
                    return@flatMap zipBasketWithoutClub(
                        getCartDataUseCase.execute(),
                        getWishListProductsUseCase.getWishListProducts(),
                        getHomeNewItemsUseCase.getHomeNewItems(),
                    ) { cartData, wishListProducts, newItemsProducts ->
                        createCartModel(cartData, wishListProducts, newItemsProducts, null)
                    }
                }
            }

    fun createCartModel(
        carData: CartData,
        wishListProducts: List<WishListProduct>,
        newItemsProducts: ProductBlockModel,
        clubProfileData: ClubProfileData?,
    ): CartModel {
        // Each wishlist product contributes its variant skus first and then its own sku value;
        // nothing is deduplicated, so a product with two variants adds three entries.
        val allProductEanNumber = mutableListOf<String>().apply {
            addAll(wishListProducts.map { it.variantIds.map { it.sku } }.flatten())
            addAll(wishListProducts.map { it.sku.value })
        }

        // paymentIcons drops OTHER, PAYPAL and CASH_ON_DELIVERY_IN_STORE methods and keeps each
        // distinct image once. clubData exists only when the profile has subscribedUserClubData.
        // goldPoints and platinumPoints are null when no matching status entry exists.
        return CartModel(
            cartData = carData,
            favouriteProductIds = allProductEanNumber,
            newsCategoryId = newItemsProducts.categoryId,
            newsCategoryFilterModel = newItemsProducts.filterModelApi,
            paymentIcons = carData.paymentMethods
                .filterNot { it.type == PaymentMethodType.OTHER }
                .filterNot { it.type == PaymentMethodType.PAYPAL }
                .filterNot { it.type == PaymentMethodType.CASH_ON_DELIVERY_IN_STORE }
                .map { it.image }
                .distinct(),
            clubData = clubProfileData?.subscribedUserClubData
                ?.let { userData ->
                    CartClubData(
                        userPoints = userData.currentPoints,
                        orderPoints = carData.orderClubPoints,
                        goldPoints = clubProfileData.statusPoints.firstOrNull { it.statusType == TeldaTraType.GOLD }?.points,
                        platinumPoints = clubProfileData.statusPoints.firstOrNull { it.statusType == TeldaTraType.PLATINUM }?.points,
                        userTeldaTraType = userData.statusType,
                        userTeldaTraCode = userData.statusCode,
                        afterOrderPoints = userData.currentPoints?.plus(carData.orderClubPoints ?: 0),
                    )
                }
        )
    }
}
