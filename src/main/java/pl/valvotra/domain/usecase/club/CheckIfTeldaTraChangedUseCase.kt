/*
 * Reads the locally stored user and, for a logged-in user, compares the status code from the API's
 * club data with the lastTeldaTra saved on that user. The stored user is rewritten when the code
 * is new or different. On every logged-in path the subscribed club data is saved for the current
 * profile, after the user update where there is one. Guests get a no-change result without any API
 * call.
 */
package pl.valvotra.domain.usecase.club

import io.reactivex.Single
import pl.valvotra.domain.model.User
import pl.valvotra.domain.model.club.CheckIfStatusChangedResult
import pl.valvotra.domain.model.club.UserClubData
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class CheckIfTeldaTraChangedUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository,
    private val setLocalSubscribedUserClubDataUseCase: SetLocalSubscribedUserClubDataUseCase
) {
    /**
     * The API request runs only inside flatMap, so it waits for the local user lookup and happens
     * only when that user is logged in.
     */
    fun checkTeldaTraChanged(): Single<CheckIfStatusChangedResult> =
        localRepository.getUserSingle()
            .flatMap { checkUserStatusChange(it) }

    private fun checkUserStatusChange(user: User): Single<CheckIfStatusChangedResult> =
        if (user.loggedIn) {
            apiRepository.getClubData().flatMap { resolveStatusChange(user, it) }
        } else {
            Single.just(CheckIfStatusChangedResult(statusChanged = false))
        }

    // A first known status or a different one is stored on the user; only a different one counts as a change.
    private fun resolveStatusChange(user: User, userClubData: UserClubData) =
        if (user.lastTeldaTra == null) {
            // andThen starts the profile save only after the user update completes. If the update
            // errors, the save is never subscribed and the Single fails.
            localRepository.updateUser(user.copy(lastTeldaTra = userClubData.statusCode))
                .andThen(setLocalSubscribedUserClubDataUseCase.saveForCurrentProfile(user.email))
                .toSingleDefault(CheckIfStatusChangedResult(statusChanged = false))
        } else if (userClubData.statusCode == user.lastTeldaTra) {
            setLocalSubscribedUserClubDataUseCase.saveForCurrentProfile(user.email)
                .toSingleDefault(CheckIfStatusChangedResult(statusChanged = false))
        } else {
            // Example: stored code A and fetched code B. The user is rewritten with B, and the
            // result carries B's statusType.
            localRepository.updateUser(user.copy(lastTeldaTra = userClubData.statusCode))
                .andThen(setLocalSubscribedUserClubDataUseCase.saveForCurrentProfile(user.email))
                .toSingleDefault(
                    CheckIfStatusChangedResult(
                        statusChanged = true,
                        newStatusType = userClubData.statusType
                    )
                )
        }
}
