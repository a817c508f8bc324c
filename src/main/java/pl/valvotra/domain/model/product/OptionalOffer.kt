/*
 * Wraps a possibly null Offer, so a missing offer becomes an explicit value.
 */
package pl.valvotra.domain.model.product

import pl.valvotra.domain.model.Offer

data class OptionalOffer(
    val offer: Offer?
)
