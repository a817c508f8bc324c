/*
 * Turns one image entry into an OfferImage, keeping its url and classifying its family string into
 * an image type. Model and stylization photos both become MODEL, while packshot photos become
 * PACK_SHOT.
 */
package pl.valvotra.data.entity.magentorest.search.product

import pl.valvotra.domain.model.OfferImage
import pl.valvotra.domain.model.OfferImageType

data class SearchProductValueImagesItem(
    val url: String,
    val family: String?
) {
    companion object {
        private const val FAMILY_VALUE_MODEL_PHOTO = "model_photo"
        private const val FAMILY_VALUE_PACK_SHOT_PHOTO = "packshot_photo"
        private const val FAMILY_VALUE_STYLIZATION_PHOTO = "stylization_photo"

        /**
         * Any other family, including null, gives a null type rather than an error, so the image
         * is still kept.
         */
        private fun toOfferImageType(familyValue: String?): OfferImageType? {
            return when (familyValue) {
                FAMILY_VALUE_MODEL_PHOTO,
                FAMILY_VALUE_STYLIZATION_PHOTO -> OfferImageType.MODEL
                FAMILY_VALUE_PACK_SHOT_PHOTO -> OfferImageType.PACK_SHOT
                else -> null
            }
        }
    }

    fun toOfferImage() = OfferImage(url, toOfferImageType(family))
}
