/*
 * empty() builds a ProductRatingModel with zero count and zero average.
 */
package pl.valvotra.domain.model.rating

fun empty() = ProductRatingModel(0, 0f)
