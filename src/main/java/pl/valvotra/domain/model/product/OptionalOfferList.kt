/*
 * Wraps a nullable offer list, so a null list stays distinct from an empty one.
 */
package pl.valvotra.domain.model.product

import pl.valvotra.domain.model.Offer

data class OptionalOfferList(
    val offers: List<Offer>?
)
