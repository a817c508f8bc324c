/*
 * One text row, optionally with bold part, left icon and dot.
 */
package pl.valvotra.mobile.ui.product.description.data

data class ProductDescriptionsLineItemText(
    val text: String,
    val textToBold: String?,
    val startIconUrl: String?,
    val showDot: Boolean = false
) : ProductDescriptionsLineItem()
