/*
 * Stores the default category row. Reads return only the row with id 0, or complete empty.
 * Inserting a row with an existing key replaces it.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Maybe

import pl.valvotra.data_local.room.entity.DefaultCategoryItem

@Dao
interface DefaultCategoryItemDao {

    @Query("SELECT * FROM defaultCategoryItem WHERE id = 0")
    fun getDefaultCategoryItem(): Maybe<DefaultCategoryItem>

    @Insert(onConflict = REPLACE)
    fun insert(row: DefaultCategoryItem): Completable
}
