/*
 * True when every size has a zero count; an empty list also yields true.
 */
package pl.valvotra.domain.model

fun List<SizeWithOffer>.allSizesOutOfStock() = this.all { it.count == 0 }
