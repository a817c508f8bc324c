/*
 * Stores whether the user enabled notifications in one row and reports it as NotificationEnabled,
 * where null means no choice is stored. The setter reads through the getter first to choose
 * between an insert and an update.
 */
package pl.valvotra.data_local.room.repository

import io.reactivex.Completable
import io.reactivex.Single
import pl.valvotra.data_local.room.UserDatabase
import pl.valvotra.data_local.room.entity.NotificationItem
import pl.valvotra.domain.ext.singleOrElse
import pl.valvotra.domain.model.NotificationEnabled
import pl.valvotra.domain.repository.local.NotificationRepository

class NotificationRepositoryImpl(db: UserDatabase) : NotificationRepository {
    private val database = db

    override fun getNotificationEnabled(): Single<NotificationEnabled> {
        // A missing row and a null item both give NotificationEnabled(null) rather than an error.
        return database.notificationItemDao().getNotificationItem()
            .singleOrElse({ item ->
                if (item == null)
                    Single.just(NotificationEnabled(null))
                else
                    Single.just(NotificationEnabled(item.areNotificationEnabled))
            }, {
                Single.just(NotificationEnabled(null))
            })
    }

    override fun setNotificationEnabled(enabled: Boolean): Completable =
        getNotificationEnabled().flatMapCompletable {
            // Null means no row exists yet, so the first choice is inserted and later choices go
            // through update.
            if (it.enabled == null)
                database.notificationItemDao().insert(NotificationItem(areNotificationEnabled = enabled))
            else
                database.notificationItemDao().update(NotificationItem(areNotificationEnabled = enabled))
        }
}
