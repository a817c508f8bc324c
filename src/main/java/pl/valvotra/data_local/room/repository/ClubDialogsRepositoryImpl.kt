/*
 * Persists two flags that decide whether a dialog is shown after joining the club and after
 * logging in. saveClubDialogs copies the domain ClubDialogs into a ClubDialogsItem for the DAO.
 * getClubDialogs maps the stored item back into a ClubDialogs, and clearClubDialogs hands clearing
 * to the DAO.
 */
package pl.valvotra.data_local.room.repository

import io.reactivex.Completable
import io.reactivex.Single

import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.ClubDialogsItem
import pl.valvotra.domain.ext.mapOrDefault
import pl.valvotra.domain.model.club.ClubDialogs
import pl.valvotra.domain.repository.local.ClubDialogsRepository

class ClubDialogsRepositoryImpl(private val db: UserDatabase) : ClubDialogsRepository {
    override fun clearClubDialogs(): Completable = db.clubDialogsDao().clear()

    override fun getClubDialogs(): Single<ClubDialogs> {
        // A null item and the fallback both give ClubDialogs(false, false), so with nothing stored
        // neither flag is set and callers never get an error or an empty result from this read.
        return db.clubDialogsDao().getClubDialogs().mapOrDefault(
            { item ->
                item?.let { Single.just(ClubDialogs(it.showAfterJoinDialog, it.showAfterLoginDialog)) }
                        ?: Single.just(ClubDialogs(false, false))
            },
            { Single.just(ClubDialogs(false, false)) }
        )
    }

    override fun saveClubDialogs(clubDialogs: ClubDialogs): Completable {
        val clubDialogsItem = ClubDialogsItem(
            showAfterJoinDialog = clubDialogs.showAfterJoinDialog,
            showAfterLoginDialog = clubDialogs.showAfterLoginDialog
        )
        return db.clubDialogsDao().insert(clubDialogsItem)
    }
}
