/*
 * Stores subscribed club data locally, keyed by a user email. The data comes either from the
 * caller, checked against the current user, or from the club profile loaded through
 * GetClubProfileUseCase.
 */
package pl.valvotra.domain.usecase.club

import io.reactivex.Completable
import pl.valvotra.domain.model.club.SubscribedUserClubData
import pl.valvotra.domain.repository.local.LocalRepository

class SetLocalSubscribedUserClubDataUseCase(
    private val localRepository: LocalRepository,
    private val getClubProfileUseCase: GetClubProfileUseCase
) {
    fun saveSubscribedData(
        userEmail: String,
        subscribedUserClubData: SubscribedUserClubData
    ) = localRepository.saveSubscribedUserClubData(userEmail, subscribedUserClubData)


    /**
     * The current user's email is read first, and an absent email falls back to an empty string.
     */
    fun saveForCurrentUser(subscribedUserClubData: SubscribedUserClubData): Completable =
        localRepository.getUser().flatMapCompletable { user ->
            saveSubscribedData(user.email ?: "", subscribedUserClubData)
        }

    /**
     * A profile without subscribed data completes without writing anything. A null email falls
     * back to an empty string, as in saveForCurrentUser.
     */
    fun saveForCurrentProfile(userEmail: String?): Completable =
        getClubProfileUseCase.loadClubProfile().flatMapCompletable { clubProfile ->
            clubProfile.subscribedUserClubData?.let {
                saveSubscribedData(
                    userEmail ?: "",
                    it
                )
            } ?: Completable.complete()
        }
}
