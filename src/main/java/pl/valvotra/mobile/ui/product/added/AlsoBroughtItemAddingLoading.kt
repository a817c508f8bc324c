/*
 * Tells the view which also-bought item's add-to-cart request is running, by SKU.
 */
package pl.valvotra.mobile.ui.product.added

data class AlsoBroughtItemAddingLoading(val sku: String, val isLoading: Boolean)
