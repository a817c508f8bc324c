/*
 * User points are always present, while the gold and platinum minimums may be null.
 */
package pl.valvotra.domain.model.club

data class ClubProfileDataPoints(
    val userPoints: Int,
    val goldMinPoints: Int?,
    val platinumMinPoints: Int?
)
