/*
 * Stores the flag row for the selected main category event. Reads return only id 0, or nothing if
 * it was never saved. A conflicting insert overwrites the row.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Maybe

import pl.valvotra.data_local.room.entity.WasSelectedMainCategoryEventSent

@Dao
interface WasSelectedMainCategoryEventSentDao {
    @Query("SELECT * FROM wasSelectedMainCategoryEventSent WHERE id = 0")
    fun getWasSelectedMainCategoryEventSent(): Maybe<WasSelectedMainCategoryEventSent>

    @Insert(onConflict = REPLACE)
    fun insert(row: WasSelectedMainCategoryEventSent): Completable
}
