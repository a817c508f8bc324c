/*
 * Wraps one ProductInfo; equality and hashing follow that item alone.
 */
package app.analytics.event

import app.product.ProductInfo
import app.value.AddGiftCardContinuation

data class GenericWishlistSelectItemEvent(
    val item: ProductInfo
) : AddGiftCardContinuation
