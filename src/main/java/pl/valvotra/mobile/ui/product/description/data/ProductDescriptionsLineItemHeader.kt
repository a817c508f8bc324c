package pl.valvotra.mobile.ui.product.description.data

/**
 * Header row naming a group of description lines.
 */
data class ProductDescriptionsLineItemHeader(
    val text: String
) : ProductDescriptionsLineItem()
