/*
 * Keeps club data keyed by user email: saving and reading take the email, reading may be empty,
 * and clearing takes no email.
 */
package pl.valvotra.domain.repository.local

import io.reactivex.Completable
import io.reactivex.Maybe
import pl.valvotra.domain.model.club.SubscribedUserClubData

interface SubscribedUserClubDataRepository {
    fun saveSubscribedUserClubData(userEmail: String, subscribedUserClubData: SubscribedUserClubData): Completable
    fun getSubscribedUserClubData(userEmail: String): Maybe<SubscribedUserClubData>
    fun clearSubscribedUserClubData(): Completable
}
