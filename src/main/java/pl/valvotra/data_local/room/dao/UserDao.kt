package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Update

import io.reactivex.Completable
import io.reactivex.Maybe

import pl.valvotra.data_local.room.entity.AppUser

/**
 * Only the row with id 0 is read; clear removes every user row.
 */
@Dao
interface UserDao {

    @Query("DELETE FROM user")
    fun clear(): Completable

    @Query("SELECT * FROM user WHERE id = 0")
    fun getUser(): Maybe<AppUser>

    @Insert(onConflict = REPLACE)
    fun insert(row: AppUser): Completable

    @Delete
    fun delete(row: AppUser): Completable

    /**
     * Changes the stored row with the same email; nothing is inserted when there is none.
     */
    @Update
    fun update(row: AppUser): Completable
}
