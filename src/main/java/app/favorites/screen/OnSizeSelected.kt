/*
 * UI event pairing a product id with the size variant chosen for it.
 */
package app.favorites.screen

import product.ProductId
import product.SizeVariant

internal data class OnSizeSelected(val productId: ProductId, val sizeVariant: SizeVariant) : UiEvent
