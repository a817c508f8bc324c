/*
 * Pairs a product id with its optional analytics wish-list item.
 */
package pl.valvotra.mobile.ui.shared.favourite

import pl.valvotra.domain.analytics.wishlist.WishlistItem

data class WishListRetryProduct(
    val productId: String,
    val wishlistItem: WishlistItem?
)
