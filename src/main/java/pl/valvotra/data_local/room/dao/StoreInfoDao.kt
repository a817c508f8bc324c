/*
 * Holds store info. Reads look only at id 0, but getCount counts every row in the table. clear
 * empties the table, and insert replaces a row with the same key.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import pl.valvotra.data_local.room.entity.StoreInfo

@Dao
interface StoreInfoDao {

    @Query("SELECT * FROM storeInfo WHERE id = 0")
    fun getStoreInfo(): Maybe<StoreInfo>

    @Query("DELETE FROM storeInfo")
    fun clear(): Completable

    @Insert(onConflict = REPLACE)
    fun insert(row: StoreInfo): Completable

    @Query("SELECT COUNT(*) FROM storeInfo")
    fun getCount(): Single<Int>
}
