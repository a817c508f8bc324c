/*
 * Kinds of gallery image. Offer.findModelImage prefers MODEL over others.
 */
package pl.valvotra.domain.model

enum class OfferImageType {
    MODEL,
    PACK_SHOT
}
