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
     * Falls back to 1 when nothing is stored. For a null row the default count is inserted
     * before it is returned.
     */
    override fun getOpenAppCount(): Single<Int> =
        database.openAppCountDao().getOpenAppCount()
            .singleOrElse({ count ->
                Single.just(count.openCount)
            }, {
                // No stored row (the Maybe completes empty): insert the default one for
                // setOpenAppCount's update to change.
                insertOpenAppCount(initialOpenAppCount)
                    .andThen(Single.just(initialOpenAppCount))
            })


    /**
     * Uses update, which changes an existing row; the getter inserts the default row that this
     * call changes.
     */
    override fun setOpenAppCount(openAppCount: Int): Completable =
        database.openAppCountDao().update(OpenAppCount(openCount = openAppCount))
}
