/*
 * Gives write-only access to the last order email table. Inserting replaces any row that conflicts
 * on its key.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE

import io.reactivex.Completable

import pl.valvotra.data_local.room.entity.LastOrderEmailItem

@Dao
interface LastOrderEmailDao {

    @Insert(onConflict = REPLACE)
    fun insert(row: LastOrderEmailItem): Completable
}
