package app.favourites3

import cart.AddItemToCartData
import favourites.FavouritesItemViewEntity
import kotlinx.coroutines.coroutineScope
import product.SizeVariant

suspend fun addMembershipCard(
    viewModel: FavouritesViewModel,
    cartItem: FavouritesItemViewEntity,
    productParams: SizeVariant,
) {
    // Clears any previous snackbar before the new add-to-cart attempt starts.
    viewModel.state.value = viewModel.state.value.copy(snackbarState = null)
    viewModel.updateProductSelection(cartItem, isLoading = true)
    // first() is only evaluated when storeId or offerId is missing, so an empty offers list is
    // fine when both are set.
    val firstOffer by lazy { productParams.offers.first() }
    val storeId = productParams.storeId ?: firstOffer.storeId
    val offerId = productParams.offerId ?: firstOffer.offerId
    val addItemToCartData = AddItemToCartData(
        cartItem.productId,
        productParams.variantId,
        storeId,
        offerId,
        1,
    )
    // coroutineScope waits for both async children in cartUpdate and cancels the sibling if one
    // fails.
    coroutineScope {
        cartUpdate(this, viewModel, cartItem, addItemToCartData)
    }
}
