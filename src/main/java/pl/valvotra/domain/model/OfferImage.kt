/*
 * Describes one gallery image by URL and optional type, and maps types to analytics values.
 */
package pl.valvotra.domain.model

import pl.valvotra.domain.analytics.data.EventValue

data class OfferImage(
    val url: String,
    val type: OfferImageType?,
)

fun OfferImageType.toEventValue() = when (this) {
    OfferImageType.MODEL -> EventValue.MODEL
    OfferImageType.PACK_SHOT -> EventValue.PACKSHOT
}
