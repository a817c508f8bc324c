/*
 * Bundles profile data with its points figures, and both parts are non-null.
 */
package pl.valvotra.domain.model.club

data class ClubProfileDataViewEntity(
    val clubProfileData: ClubProfileData,
    val clubProfileDataPoints: ClubProfileDataPoints
)
