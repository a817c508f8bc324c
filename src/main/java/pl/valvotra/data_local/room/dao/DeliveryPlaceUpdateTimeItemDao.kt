/*
 * Keeps update-time rows keyed by PlaceType. getByType completes empty when that type has no saved
 * row. clear removes the times for every type at once, and a conflicting insert replaces the
 * stored time.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Maybe

import pl.valvotra.data_local.room.entity.DeliveryPlacesUpdateTimeItem
import pl.valvotra.data_local.room.repository.DeliveryPlaceRepositoryImpl

@Dao
interface DeliveryPlaceUpdateTimeItemDao {

    @Query("SELECT * FROM deliveryPlaceUpdateTime WHERE type = :type")
    fun getByType(type: DeliveryPlaceRepositoryImpl.PlaceType): Maybe<DeliveryPlacesUpdateTimeItem>

    @Insert(onConflict = REPLACE)
    fun insert(row: DeliveryPlacesUpdateTimeItem?): Completable

    @Query("DELETE FROM deliveryPlaceUpdateTime")
    fun clear(): Completable
}
