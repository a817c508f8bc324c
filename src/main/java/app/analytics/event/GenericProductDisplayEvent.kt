/*
 * Pairs a ProductItem with an optional attribution token; equality compares both.
 */
package app.analytics.event

import app.product.ProductItem
import app.value.AddGiftCardContinuation

data class GenericProductDisplayEvent(
    val item: ProductItem,
    val attributionToken: String?
) : AddGiftCardContinuation
