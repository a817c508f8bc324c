package pl.valvotra.data_local.room.repository

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.OpenAppCount
import pl.valvotra.domain.ext.singleOrElse
import pl.valvotra.domain.repository.local.OpenAppCountRepository

class OpenAppCountRepositoryImpl(db: UserDatabase) : OpenAppCountRepository {
    private val database: UserDatabase = db
    private val initialOpenAppCount = 1

    fun insertOpenAppCount(openAppCount: Int): Completable =
        database.openAppCountDao().insert(OpenAppCount(openCount = openAppCount))

    /**
     * Falls back to 1 when nothing is stored. The insert for a null row is built but not
     * subscribed, so no row is written there.
     */
    override fun getOpenAppCount(): Single<Int> =
        database.openAppCountDao().getOpenAppCount()
            .singleOrElse({ count ->
                if (count == null) {
                    insertOpenAppCount(initialOpenAppCount)
                }
                Single.just(count?.openCount ?: initialOpenAppCount)
            }, {
                Single.just(initialOpenAppCount)
            })


    /**
     * Uses update, which changes an existing row; the call gets no inserted default row from the
     * getter to change.
     */
    override fun setOpenAppCount(openAppCount: Int): Completable =
        database.openAppCountDao().update(OpenAppCount(openCount = openAppCount))
}
