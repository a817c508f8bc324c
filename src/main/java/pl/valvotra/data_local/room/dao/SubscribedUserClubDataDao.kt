/*
 * Stores club subscription data per user email. The lookup returns the first matching row, or
 * completes empty when that email has none. clear removes the data of every user at once.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Maybe

import pl.valvotra.data_local.room.entity.SubscribedUserClubDataEntity

@Dao
interface SubscribedUserClubDataDao {

    @Insert(onConflict = REPLACE)
    fun insert(row: SubscribedUserClubDataEntity): Completable

    @Query("SELECT * FROM subscribedUserClubData WHERE userEmail = :userEmail LIMIT 1")
    fun getByUserEmail(userEmail: String): Maybe<SubscribedUserClubDataEntity>

    @Query("DELETE FROM subscribedUserClubData")
    fun clear(): Completable
}
