/*
 * A suspend callback that removes a favourites row through the view model. Then, only when the
 * row's item converts to a cart item, it records a remove-from-wishlist event carrying that cart
 * item's id.
 */
package app.favourites3

import app.analytics.event.RemoveFromWishlistEventData
import app.cart.ui2.CartSupport
import app.productsizes.ProductLabels
import favourites.DefaultFavouritesRowState
import kotlinx.coroutines.CoroutineScope

internal class ProductEventLambda(
    private val viewModel: FavouritesViewModel,
    private val item: DefaultFavouritesRowState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.removeFromFavourites(this.item)

        val cartItemFromOrder = CartSupport.toCartItemFromOrder(this.item.item)
        if (cartItemFromOrder != null) {
            val fi = this.item.item.favouritesItem
            // A missing favourites item counts as no price change, so the event reports false.
            val isInListPriceChange = fi != null && fi.hasPriceChange

            ProductLabels.noOpTracker.track(RemoveFromWishlistEventData(isInListPriceChange, cartItemFromOrder.id))
        }
    }
}
