package pl.valvotra.domain.usecase.shared

import pl.valvotra.domain.model.rating.RatingPopupModel

/**
 * Pairs the stored rating popup model with the combined show decision.
 */
internal data class SecondRatingPopupModel(
    val ratingPopupModel: RatingPopupModel,
    val show: Boolean
)
