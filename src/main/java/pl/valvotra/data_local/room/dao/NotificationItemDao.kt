/*
 * Reads the notification row whose user_id is 0. insert creates the row or replaces it on
 * conflict, while update changes only a stored row with the same primary key and does nothing when
 * none exists.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Update
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Maybe

import pl.valvotra.data_local.room.entity.NotificationItem

@Dao
interface NotificationItemDao {

    @Query("SELECT * FROM notificationItem WHERE user_id = 0")
    fun getNotificationItem(): Maybe<NotificationItem>

    @Insert(onConflict = REPLACE)
    fun insert(row: NotificationItem): Completable

    @Update
    fun update(row: NotificationItem): Completable

}
