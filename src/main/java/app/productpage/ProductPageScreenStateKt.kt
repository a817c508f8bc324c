/*
 * Builds an add-to-cart request for one unit of the selected size from the page state.
 */
package app.productpage

import cart.AddItemToCartData

val ProductPageScreenState.toPageState: AddItemToCartData?
    get() = this.productResponse?.run {
        AddItemToCartData(
            productId = productId,
            sku = selectedSizeVariant?.sizeVariant?.sku ?: return null,
            storeId = storeAvailabilityState?.storeId ?: return null,
            offerId = selectedSizeVariant.offerId ?: return null,
            quantity = 1,
        )
    }
