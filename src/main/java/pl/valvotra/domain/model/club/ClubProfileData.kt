/*
 * Pairs subscribed-user club data, which may be null, with a non-null list of status points.
 */
package pl.valvotra.domain.model.club

data class ClubProfileData(
    val subscribedUserClubData: SubscribedUserClubData?,
    val statusPoints: List<StatusPoints>
)
