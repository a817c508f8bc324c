/*
 * Groups a rated flag, a Long opening time and an Int session-start value.
 */
package pl.valvotra.domain.model.rating

data class RatingPopupModel(
    val wasRated: Boolean,
    val openingTime: Long,
    val appSessionStart: Int
)
