/*
 * Holds one colour variant of a product: its id, image URLs, two image positions, cached gallery
 * and optional promo label.
 */
package pl.valvotra.mobile.data

import pl.valvotra.domain.model.gallery.GalleryCached
import pl.valvotra.mobile.data.product.PromoLabelParcel

data class CategoryProductColorVariant(
    val id: String,
    val images: List<String>,
    val modelImagePosition: Int,
    val productImagePosition: Int,
    val galleryCached: GalleryCached,
    val promoLabelParcel: PromoLabelParcel?,
)
