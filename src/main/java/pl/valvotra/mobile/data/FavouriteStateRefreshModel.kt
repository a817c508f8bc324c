/*
 * Carries a product's new favourite state, with an optional refresh flag and wish-list count.
 */
package pl.valvotra.mobile.data

import pl.valvotra.domain.model.ProductSku

data class FavouriteStateRefreshModel(
    val shouldRefresh: Boolean?,
    val newWishListCount: Int?,
    val productId: ProductSku,
    val favouriteState: Boolean
)
