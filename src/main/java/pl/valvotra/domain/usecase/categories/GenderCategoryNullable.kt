/*
 * Wraps a possibly null GenderCategory in a non-null data class holder, compared by value.
 */
package pl.valvotra.domain.usecase.categories

import pl.valvotra.domain.model.GenderCategory

data class GenderCategoryNullable(val genderCategory: GenderCategory?)
