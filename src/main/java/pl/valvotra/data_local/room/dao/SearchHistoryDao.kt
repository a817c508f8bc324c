/*
 * Stores search history entries. getAll returns every row with no ORDER BY, so their order is not
 * defined. delete removes the row matching the entry's primary key, and deleteAll and clearAll run
 * the same full delete.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Single

import pl.valvotra.data_local.room.entity.SearchHistoryItem

@Dao
interface SearchHistoryDao {

    @Query("SELECT * FROM searchHistory")
    fun getAll(): Single<List<SearchHistoryItem>>

    @Insert(onConflict = REPLACE)
    fun insert(row: SearchHistoryItem): Completable

    @Delete
    fun delete(row: SearchHistoryItem): Completable

    @Query("DELETE FROM searchHistory")
    fun deleteAll(): Completable

    @Query("DELETE FROM searchHistory")
    fun clearAll(): Completable

    /**
     * COUNT(*) on an empty table emits 0, never an empty result.
     */
    @Query("SELECT COUNT(*) FROM searchHistory")
    fun getSize(): Single<Int>
}
