/*
 * Holds the item id, optional price and currency of an add-to-cart.
 */
package pl.valvotra.mobile.transaction

data class ProductDetailsAddToCartModel(
	val itemId: String,
	val price: Float?,
	val currency: String
)
