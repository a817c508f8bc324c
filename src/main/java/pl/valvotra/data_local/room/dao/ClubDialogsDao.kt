/*
 * Holds the club dialogs row. Reads look only at id 0 and are empty if that row is missing. clear
 * removes every row, and insert replaces a conflicting one.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Maybe

import pl.valvotra.data_local.room.entity.ClubDialogsItem

@Dao
interface ClubDialogsDao {

    @Query("DELETE FROM clubDialogsItem")
    fun clear(): Completable

    @Insert(onConflict = REPLACE)
    fun insert(row: ClubDialogsItem): Completable

    @Query("SELECT * FROM clubDialogsItem WHERE id = 0")
    fun getClubDialogs(): Maybe<ClubDialogsItem>
}
