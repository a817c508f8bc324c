/*
 * SearchAction holding a product and its new favourite selection flag.
 */
package app.productlisting.ui

import products.Product

internal data class OnFavouriteClick(val product: Product, val selected: Boolean) : SearchAction()
