/*
 * Joins the club for the locally stored user by sending their email, birth date, gender and
 * approved consent ids to the API. Once the server answers, it flags the after-join dialog to be
 * shown and passes the server's Boolean result through.
 */
package pl.valvotra.domain.usecase.club

import io.reactivex.Single
import pl.valvotra.domain.model.ClubGender
import pl.valvotra.domain.repository.api.ApiRepository
import pl.valvotra.domain.repository.local.LocalRepository

class JoinClubUseCase(
    private val apiRepository: ApiRepository,
    private val localRepository: LocalRepository
) {
    fun joinClub(
        clubGender: ClubGender,
        birthDateValue: String?,
        listApprovedConsentsIds: List<String>,
    ): Single<Boolean> {
        // The steps run in strict order, so the dialog flag is saved only after the join call
        // succeeds. An error at any step fails the whole Single and leaves the flag unchanged.
        return localRepository.getUserSingle().flatMap { user ->
            apiRepository.joinClub(
                null,
                birthDateValue,
                clubGender,
                user.email,
                listApprovedConsentsIds,
            ).flatMap { registeredResult ->
                localRepository.getClubDialogs().flatMap { clubDialogs ->
                    localRepository.saveClubDialogs(clubDialogs.copy(showAfterJoinDialog = true))
                        .andThen(Single.just(registeredResult))
                }
            }
        }


    }
}
