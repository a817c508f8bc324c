/*
 * Reads the instance row with id 0, or nothing when it is missing. Insert with REPLACE and delete
 * come from BaseDao.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Query

import io.reactivex.Maybe

import pl.valvotra.data_local.room.entity.InstanceId

@Dao
interface InstanceIdDao : BaseDao<InstanceId> {

    @Query("SELECT * FROM instance WHERE id = 0 ")
    fun getInstanceId(): Maybe<InstanceId>
}
