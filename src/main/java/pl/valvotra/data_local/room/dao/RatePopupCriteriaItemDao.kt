/*
 * Stores the rate popup criteria row. Reads return only id 0, or nothing when it is missing.
 * Inserting a row with an existing key overwrites the stored criteria.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Maybe

import pl.valvotra.data_local.room.entity.RatePopupCriteriaItem

@Dao
interface RatePopupCriteriaItemDao {

    @Insert(onConflict = REPLACE)
    fun insert(row: RatePopupCriteriaItem): Completable

    @Query("SELECT * FROM ratePopupCriteriaItem WHERE id = 0")
    fun getRatePopupCriteriaItem(): Maybe<RatePopupCriteriaItem>
}
