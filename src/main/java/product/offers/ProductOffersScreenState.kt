/*
 * Holds the product offers screen's labels, optional colour and image, its offer list and a
 * single-merchant flag.
 */
package product.offers

import com.valvotra.thesign.resources.Label

data class ProductOffersScreenState(
    val title: Label,
    val description: Label,
    val size: Label,
    val color: Label?,
    val imageUrl: String?,
    val hasOnlyOneMerchant: Boolean,
    val offers: List<ProductVariantOfferItem>
)
