package app.cart

import app.analytics.event.ChooseSizeData
import app.cartdata.AddToCartRequest
import app.cartitem.CartItem
import app.product.ProductVariant
import app.productsizes.ProductLabels
import app.util2.AppHelpersKt

/**
 * Updates the cart item with the chosen variant and tracks the change.
 */
suspend fun addToCartTracker(this_: CartViewModel, cartItem: CartItem, variant: ProductVariant): Unit {
    // Fallback ids for a variant that has no store or offer id of its own.
    val defaultOffer by lazy { variant.offers.first() }
    // Store and offer ids fall back to the first offer's defaults; first() throws only when a fallback
    // is needed and the variant has no offers.
    val runCartTaskWithEvent =
        this_.changeCartItemSizeUseCase.runCartTaskWithEvent(
            AddToCartRequest(
                cartItem.entry,
                cartItem.product.productId,
                variant.sizeId,
                variant.storeId ?: defaultOffer.defaultStoreId,
                variant.offerId ?: defaultOffer.defaultOfferId,
                cartItem.quantity,
            ),
        )
    // State is updated before tracking and the cart event, so both report an already applied
    // change.
    this_.updateCartState(runCartTaskWithEvent)
    val list = cartItem.product.variants
    // A null variant list tracks as zero sizes, zero in stock and empty labels.
    ProductLabels.noOpTracker.track(
        ChooseSizeData(
            list?.size ?: 0,
            if (list != null) list.filter { it.isInStock() }.size else 0,
            ProductLabels.joinSizeLabels(list ?: emptyList(), !cartItem.product.isOneSize),
            ProductLabels.sizeLabels(list ?: emptyList(), !cartItem.product.isOneSize),
            "add_to_cart",
        ),
    )
    AppHelpersKt.sendCartEvent(runCartTaskWithEvent)
}
