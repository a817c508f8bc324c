/*
 * Stores default event parameter rows and reads back the one with the largest timeStamp, or
 * nothing if the table is empty. insertParams and the inherited insert both replace conflicting
 * rows, and other rows remain.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Maybe

import pl.valvotra.data_local.room.entity.DefaultEventParamsEntity

@Dao
interface DefaultEventParamsDao : BaseDao<DefaultEventParamsEntity> {

    @Query("SELECT * FROM defaultEventParams ORDER BY timeStamp DESC LIMIT 1")
    fun getDefaultEventParams(): Maybe<DefaultEventParamsEntity>

    @Insert(onConflict = REPLACE)
    fun insertParams(params: DefaultEventParamsEntity): Completable
}
