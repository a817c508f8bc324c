/*
 * Saves, reads and clears a ClubDialogs value; getClubDialogs is a Single, so it emits one value
 * or an error.
 */
package pl.valvotra.domain.repository.local

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.domain.model.club.ClubDialogs

interface ClubDialogsRepository {

    fun clearClubDialogs(): Completable
    fun getClubDialogs(): Single<ClubDialogs>
    fun saveClubDialogs(clubDialogs: ClubDialogs): Completable
}
