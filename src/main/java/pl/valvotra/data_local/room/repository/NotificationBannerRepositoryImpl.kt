/*
 * Keeps one stored item holding an app-session-start counter and a closed flag for a notification
 * banner. Every public call first gets that item through getItemOrInsert, which falls back to a
 * default item when nothing is stored. The call then either reads the item or writes back a
 * changed copy.
 */
package pl.valvotra.data_local.room.repository

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.NotificationBannerItem
import pl.valvotra.domain.ext.singleOrElse
import pl.valvotra.domain.repository.local.NotificationBannerRepository

class NotificationBannerRepositoryImpl(db: UserDatabase) : NotificationBannerRepository {

    private val database: UserDatabase = db

    override fun getNotificationBannerCount(): Single<Int> =
        getItemOrInsert()
            .map(NotificationBannerItem::appSessionStart)

    /**
     * Keeps the id and closed flag and adds one to the session count (for example, 3 becomes 4),
     * then writes the copy back with insert.
     */
    override fun incrementNotificationBannerCount(): Completable =
        getItemOrInsert()
            .map { NotificationBannerItem(it.id, it.appSessionStart + 1, it.wasClosed) }
            .flatMapCompletable { database.notificationBannerItemDao().insert(it) }

    /**
     * Sets the session count to zero and marks the banner closed, keeping the same id.
     */
    override fun resetNotificationBanner(): Completable =
        getItemOrInsert()
             .map { NotificationBannerItem(it.id, 0, true) }
             .flatMapCompletable { database.notificationBannerItemDao().insert(it) }

    fun getItemOrInsert(): Single<NotificationBannerItem> {
        val item = NotificationBannerItem()
        return database.notificationBannerItemDao().get()
            .singleOrElse({ Single.just(it) }, {
                database.notificationBannerItemDao().insert(item)
                Single.just(item)
            })
    }

}
