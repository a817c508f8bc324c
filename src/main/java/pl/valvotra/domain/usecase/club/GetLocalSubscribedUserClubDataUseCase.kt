/*
 * Reads the subscribed club data stored for the locally stored user, keyed by that user's email,
 * and exposes it as a Single instead of a Maybe.
 */
package pl.valvotra.domain.usecase.club

import io.reactivex.Maybe
import io.reactivex.Single
import pl.valvotra.domain.ext.EmptyLocalStoreException
import pl.valvotra.domain.ext.maybeToSingle
import pl.valvotra.domain.model.User
import pl.valvotra.domain.model.club.SubscribedUserClubData
import pl.valvotra.domain.repository.local.LocalRepository

class GetLocalSubscribedUserClubDataUseCase(
    private val localRepository: LocalRepository
) {
    // Fails with EmptyLocalStoreException when nothing is stored locally.
    fun loadSubscribedUserClubData(): Single<SubscribedUserClubData> =
        localRepository.getUser().flatMap {
            // Both lookups are Maybes, so an empty user lookup skips the data lookup and the chain
            // completes empty.
            loadSubscribedDataForUser(it)
        }.maybeToSingle(EmptyLocalStoreException()) { Single.just(it) }

    private fun loadSubscribedDataForUser(user: User): Maybe<SubscribedUserClubData> =
        localRepository.getSubscribedUserClubData(user.email.orEmpty())
}
