/*
 * Resolves a UserTeldaTraWithPoints holding a session state and a point count. A user who is not
 * logged in gets GUEST with null points. A logged-in user gets MFC when their statusCode matches a
 * club status code and LOGIN otherwise, with the points from the club data. The login check runs
 * first and decides whether any API request is made. The repository and the login use case are
 * obtained by invoking their provider lambdas each time they are used.
 */
package pl.valvotra.domain.usecase.club

import io.reactivex.Single
import pl.valvotra.domain.ext.zipSingles
import pl.valvotra.domain.model.club.TeldaTraData
import pl.valvotra.domain.model.club.UserClubData
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.usecase.authorization.IsUserLoggedInUseCase
import pl.valvotra.domain.usecase.shared.UserPropertiesSessionState

class IsUserInClubWithPointsUseCase(
    private val isUserLoggedInUseCase: () -> IsUserLoggedInUseCase,
    private val apiRepository: () -> ApiRepository
) {
    fun loadUserTeldaTra(defaultUserClubData: UserClubData? = null) =
        isUserLoggedInUseCase().isUserLoggedIn()
            .flatMap { resolveUserTeldaTra(defaultUserClubData, it) }

    // Given club data is used as is; otherwise it is fetched together with the statuses.
    private fun resolveUserTeldaTra(
        data: UserClubData?,
        isUserLoggedIn: Boolean,
    ) =
        if (isUserLoggedIn) {
            if (data != null) {
                // Passing club data saves the getClubData request, so only the statuses are
                // fetched.
                apiRepository().getClubStatuses().flatMap { mapStatusWithClubStatuses(data, it) }
            } else {
                // apiRepository() is invoked once for each of the two requests.
                zipSingles(
                    apiRepository().getClubData(),
                    apiRepository().getClubStatuses()
                ) { userClubData, clubStatuses ->
                    calculateTeldaTra(userClubData, clubStatuses)
                }
            }
        } else {
            Single.just(UserTeldaTraWithPoints(UserPropertiesSessionState.GUEST, null))
        }

    /**
     * Wraps an already computed value in Single.just, so the flatMap using it acts like a map.
     */
    private fun mapStatusWithClubStatuses(
        data: UserClubData,
        clubStatuses: List<TeldaTraData>
    ) = Single.just(calculateTeldaTraWithPoints(clubStatuses, data))

    private fun calculateTeldaTra(
        userClubData: UserClubData,
        clubStatuses: List<TeldaTraData>,
    ) = calculateTeldaTraWithPoints(clubStatuses, userClubData)

    private fun calculateTeldaTraWithPoints(
        clubStatuses: List<TeldaTraData>,
        userClubData: UserClubData,
    ): UserTeldaTraWithPoints {
        // Example: with statuses coded A and B, user code B gives MFC. User code C, or an empty
        // status list, gives LOGIN. Either way the points come from the user data.
        return UserTeldaTraWithPoints(
            userPropertiesSessionState = if (
                clubStatuses.firstOrNull { it.code == userClubData.statusCode } != null
            ) {
                UserPropertiesSessionState.MFC
            } else {
                UserPropertiesSessionState.LOGIN
            },
            points = userClubData.points
        )
    }
}
