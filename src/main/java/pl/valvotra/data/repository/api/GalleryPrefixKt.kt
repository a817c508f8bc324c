/*
 * Wraps image paths into prefixed gallery URLs. For example, with prefix "img/" and the "cart"
 * constant, "a.jpg" becomes "img/cart(a.jpg,webp)".
 */
package pl.valvotra.data.repository.api

import pl.valvotra.domain.model.OfferImage

internal fun String.buildPrefixedGalleryUrl(galleryPrefix: GalleryPrefix, imageUrlPrefix: String) =
    "${imageUrlPrefix}${galleryPrefix.prefix}($this,webp)"

/**
 * Returns copies with only the url changed, and the receiver list is left untouched.
 */
internal fun List<OfferImage>.prefixGalleryImages(
    galleryPrefix: GalleryPrefix,
    imageUrlPrefix: String
): List<OfferImage> =
    map { image ->
        image.copy(
            url = image.url.buildPrefixedGalleryUrl(galleryPrefix, imageUrlPrefix)
        )
    }
