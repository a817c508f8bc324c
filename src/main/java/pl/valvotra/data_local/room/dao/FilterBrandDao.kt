/*
 * Caches filter brands. getAll returns every row as a Single, which emits an empty list when the
 * table is empty. clear removes all rows, and a list insert replaces rows with matching keys.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Single

import pl.valvotra.data_local.room.entity.FilterBrandItem

@Dao
interface FilterBrandDao {

    @Query("DELETE FROM filterBrand")
    fun clear(): Completable

    @Query("SELECT * FROM filterBrand")
    fun getAll(): Single<List<FilterBrandItem>>

    @Insert(onConflict = REPLACE)
    fun insert(rows: List<FilterBrandItem>): Completable
}
