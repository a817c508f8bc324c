/*
 * Wraps an optional promotion counter, so a result can exist without one.
 */
package pl.valvotra.domain.model.content

data class PromotionCounterResult(
    val promotionCounter: PromotionCounter?
)
