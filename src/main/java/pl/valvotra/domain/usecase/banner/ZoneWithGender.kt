package pl.valvotra.domain.usecase.banner

import pl.valvotra.domain.model.GenderCategory

/**
 * Pairs a banner zone name with the gender category it belongs to.
 */
private data class ZoneWithGender(
    val zone: String,
    val genderCategory: GenderCategory,
)
