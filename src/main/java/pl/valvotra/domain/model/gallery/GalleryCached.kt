/*
 * Holds the images, W280_H373 and W770_H1026 lists of OfferImage, compared by value.
 */
package pl.valvotra.domain.model.gallery

import pl.valvotra.domain.model.OfferImage

data class GalleryCached(
    val images: List<OfferImage>,
    val W280_H373: List<OfferImage>,
    val W770_H1026: List<OfferImage>
)
