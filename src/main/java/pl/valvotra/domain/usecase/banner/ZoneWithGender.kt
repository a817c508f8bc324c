/*
 * Pairs a banner zone name with the gender category it belongs to.
 */
package pl.valvotra.domain.usecase.banner

import pl.valvotra.domain.model.GenderCategory

internal data class ZoneWithGender(
    val zone: String,
    val genderCategory: GenderCategory,
)
