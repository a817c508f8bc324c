/*
 * Pairs a product SKU with a favourite flag and an optional error.
 */
package pl.valvotra.mobile.data

import pl.valvotra.domain.model.ProductSku

data class ChangeFavouriteModel(
    val productId: ProductSku,
    val favouriteState: Boolean,
    val throwable: Throwable?,
)
