/*
 * Promotion counter for one gender category, with optional start and end times, flags for showing
 * it on home, the product page and as the listing default, and label texts.
 */
package pl.valvotra.domain.model.content

import pl.valvotra.domain.model.GenderCategory

data class ApiPromotionCounter(

    val genderCategory: GenderCategory,
    val endTime: Long?,
    val startTime: Long?,
    val isHomeEnabled: Boolean,
    val isProductPageEnabled: Boolean,
    val isListingDefaultPromotionCounter: Boolean,

    val labelText: String,
    val labelBackgroundColorHex: String?,
    val underLabelText: String,
    val ixleraSlug: String?,
    val link: String?,
    val elementCode: String?
)
