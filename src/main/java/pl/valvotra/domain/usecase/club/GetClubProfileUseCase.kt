/*
 * Builds the club profile data. It holds a list of StatusPoints copied from every club status. For
 * a subscribed user it also holds a SubscribedUserClubData with the status, card number, points
 * and the discount of the matching status. The logged-in branch combines statuses and user data
 * with zipSingles, while the other branch passes null club data to the same builder.
 */
package pl.valvotra.domain.usecase.club

import io.reactivex.Single
import pl.valvotra.domain.ext.zipSingles
import pl.valvotra.domain.model.club.ClubProfileData
import pl.valvotra.domain.model.club.TeldaTraData
import pl.valvotra.domain.model.club.StatusPoints
import pl.valvotra.domain.model.club.SubscribedUserClubData
import pl.valvotra.domain.model.club.UserClubData
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class GetClubProfileUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
) {
    /**
     * Statuses and user data are fetched together; a failure of either fails the profile. Guests
     * have no club data, so their profile holds the statuses only.
     */
    fun loadClubProfile(): Single<ClubProfileData> =
        localRepository.getUserSingle().flatMap { user ->
            if (user.loggedIn) {
                zipSingles(
                    apiRepository.getClubStatuses(),
                    apiRepository.getClubData()
                ) { clubStatuses, userClubData ->
                    buildClubProfile(clubStatuses, userClubData)
                }
            } else {
                apiRepository.getClubStatuses().map { buildClubProfile(it, null) }
            }
        }

    private fun buildClubProfile(
        clubStatuses: List<TeldaTraData>,
        userClubData: UserClubData?
    ): ClubProfileData {
        // Every status is copied in the order the API returned it, whether or not the user is
        // subscribed.
        val statusesPoints = clubStatuses.map {
            StatusPoints(
                statusType = it.statusType,
                points = it.points,
                discountPercent = it.discountPercent
            )
        }
        // isSubscribed must be exactly true. A value of null or false, or missing club data, gives
        // the unsubscribed shape.
        return if (userClubData != null && userClubData.isSubscribed == true) {
            // discountPercent comes from the first status whose code equals the user's statusCode.
            // With no match it is null, while statusCode and statusType are still filled from the
            // user data.
            ClubProfileData(
                subscribedUserClubData = SubscribedUserClubData(
                    statusCode = userClubData.statusCode,
                    statusType = userClubData.statusType,
                    discountPercent = clubStatuses.find { userClubData.statusCode == it.code }?.discountPercent,
                    cardNumber = userClubData.cardNumber,
                    currentPoints = userClubData.points
                ),
                statusPoints = statusesPoints
            )
        } else {
            return ClubProfileData(
                subscribedUserClubData = null,
                statusPoints = statusesPoints
            )
        }
    }
}
