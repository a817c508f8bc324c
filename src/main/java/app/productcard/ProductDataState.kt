/*
 * Holds the immutable values a product card shows, plus a flag derived from the selected options.
 */
package app.productcard

import com.valvotra.thesign.resources.Image
import com.valvotra.thesign.resources.Label
import app.pricing.PriceData

/**
 * hasSelectedOptions is computed in the constructor, so copy() recomputes it; only quantity set
 * gives true, and extraAttributes never affect it.
 */
data class ProductDataState(
    val title: Label,
    val description: Label,
    val priceData: PriceData?,
    val photo: Image,
    val extraAttributes: List<ProductAttribute> = emptyList(),
    val color: Label?,
    val size: Label?,
    val quantity: Label? = null,
    val chooseSizePlaceholder: Label? = null,
) {
    /** True when a size, quantity or color is set. */
    val hasSelectedOptions: Boolean = size != null || quantity != null || color != null
}
