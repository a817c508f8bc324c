package pl.valvotra.mobile.ui.product.description.data

/**
 * The rows of the descriptions dialog, in the order they are shown.
 */
data class ProductDescriptionsDialogData(
    val list: List<ProductDescriptionsLineItem>
)
