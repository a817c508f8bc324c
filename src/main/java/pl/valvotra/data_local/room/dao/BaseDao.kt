/*
 * Generic insert and delete shared by the DAOs that extend this interface. Room generates both
 * methods for each concrete entity type.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE

import io.reactivex.Completable

interface BaseDao<T> {

    @Insert(onConflict = REPLACE)
    fun insert(vararg obj: T): Completable

    @Delete
    fun delete(vararg obj: T): Completable
}
