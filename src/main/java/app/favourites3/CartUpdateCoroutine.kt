/*
 * Runs the add-to-cart request and the club-state fetch at the same time in the caller's scope,
 * then updates the favourites screen from the results. Once both finish, it tracks the analytics
 * event and clears the item's loading flag. It refreshes the club promotion when the selected
 * offer carries a club offer. It then builds the added-to-cart card, posts it as an effect, and
 * also shows the success CMS layout when the response contains one.
 */
package app.favourites3

import addedtocart.Steps
import cart.AddItemToCartData
import app.cart.ui2.CartSupport
import com.valvotra.thesign.resources.Label
import favourites.FavouritesItemViewEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import price.PriceMapper
import product.ProductOffer
import productcard.ProductCardData
import productstate.CartProductItemState
import source.SourceList
import text.TextFormatter
import tracking.AnalyticsTracker
import app.analytics.event.AddToCartData

suspend fun cartUpdate(
    coroutineScope: CoroutineScope,
    viewModel: FavouritesViewModel,
    cartItem: FavouritesItemViewEntity,
    request: AddItemToCartData,
) {
    // Both async blocks start before either is awaited, so the two calls overlap; a failure in the
    // cart request is rethrown by await and fails the enclosing scope.
    val addToCartDeferred = coroutineScope.async {
        cartRequest(viewModel, request)
    }
    val fetchClubDeferred = coroutineScope.async {
        fetchClubState(viewModel)
    }
    val cartResponse = addToCartDeferred.await()
    // getOrNull turns a failed club fetch into null here, so the add still goes ahead.
    val clubState = fetchClubDeferred.await().getOrNull()
    val cmsPageLayoutData = cartResponse.addToCartSuccessCmsPage
    val cartItemFromOrder = CartSupport.toCartItemFromOrder(cartItem)
    val variant = cartItem.selectedSizeVariant
    val productId = cartItem.productId

    cartItemFromOrder?.let { product ->
        val itemDataRelativeFrame = CartProductItemState.getItemDataRelativeFrame(SourceList.WISHLIST)
        AnalyticsTracker.track(
            AddToCartData(null, null, product, itemDataRelativeFrame, null),
        )
    }

    viewModel.updateProductSelection(cartItem, isLoading = false)

    // The club item is only refreshed when the selected offer carries a club offer.
    val selectedOffer: ProductOffer? = variant?.selectedOffer()
    selectedOffer?.clubOffer?.let { clubOffer ->
        viewModel.state.update { favState ->
            favState.copy(
                clubPromotion = favState.clubPromotion?.let {
                    CartProductItemState.applyClubOffer(
                        it,
                        clubState?.goldOffers,
                        clubOffer,
                        selectedOffer.sizeCode,
                        selectedOffer.storeId,
                    )
                },
            )
        }
    }

    // With no variant or no size name, the label falls back to Label.Empty.
    val businessType = variant?.sizeName?.let { type ->
        TextFormatter.toLabel(type)
    } ?: Label.Empty
    val cartProductData = if (variant != null) {
        val offer = variant.selectedOffer()
        // The price comes from the selected offer, then from the variant, and otherwise from the
        // item's existing price data.
        val price = if (offer != null) offer.price else variant.price
        if (price != null) {
            PriceMapper.toPriceData(price, false)
        } else {
            cartItem.priceData
        }
    } else {
        cartItem.priceData
    }
    val cartProductCardData = ProductCardData(
        cartItem.brandName,
        cartItem.name,
        cartProductData,
        cartItem.image,
        cartItem.colorName,
        businessType,
    )

    val cartProductCardState = Steps(
        productId,
        cartProductCardData,
    )

    val modifiedAddedToCartDialogCmsViewModel = cmsPageLayoutData?.withProductId(productId)

    if (modifiedAddedToCartDialogCmsViewModel != null) {
        viewModel.addedToCartDialogCmsViewModel.showLayout(
            modifiedAddedToCartDialogCmsViewModel,
        )
    }

    // The effect is posted last, after the loading flag is cleared and any dialog layout is shown.
    viewModel.postEffect(cartProductCardState)
}
