/*
 * Groups a product's photo gallery with an optional video link.
 */
package pl.valvotra.domain.model

data class ProductGalleryModel(
    val gallery: List<MainPhotoModel>,
    val videoLink: String?
)
