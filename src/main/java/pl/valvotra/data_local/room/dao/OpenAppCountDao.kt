/*
 * Holds one app-open counter row at id 0. update rewrites an existing row by primary key, while
 * BaseDao's insert creates or replaces it.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update

import io.reactivex.Completable

import io.reactivex.Maybe

import pl.valvotra.data_local.room.entity.OpenAppCount

@Dao
interface OpenAppCountDao : BaseDao<OpenAppCount> {

    @Query("SELECT * FROM openAppCount WHERE id = 0")
    fun getOpenAppCount(): Maybe<OpenAppCount>

    @Update
    fun update(vararg obj: OpenAppCount): Completable
}
