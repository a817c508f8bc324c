/*
 * Caches delivery places. Lists are inserted with REPLACE, and reads return all rows, the rows of
 * one PlaceType, or the result of a caller-built query. Each read is a Single that emits an empty
 * list when no row matches, and the fixed queries order rows by id ascending.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import io.reactivex.Completable
import io.reactivex.Single

import pl.valvotra.data_local.room.entity.DeliveryPlaceLocalItem
import pl.valvotra.data_local.room.repository.DeliveryPlaceRepositoryImpl

@Dao
interface DeliveryPlaceItemDao {

    /**
     * An empty list inserts nothing. A row whose key is already stored overwrites that row.
     */
    @Insert(onConflict = REPLACE)
    fun insert(rows: List<DeliveryPlaceLocalItem>): Completable

    /**
     * The caller supplies the whole SQL and its bind arguments. observedEntities tells Room which
     * table the query reads, because Room cannot parse a raw query.
     */
    @RawQuery(observedEntities = [DeliveryPlaceLocalItem::class])
    fun getByQuery(query: SupportSQLiteQuery): Single<List<DeliveryPlaceLocalItem>>

    @Query("SELECT * FROM deliveryPlace ORDER BY id ASC")
    fun getAll(): Single<List<DeliveryPlaceLocalItem>>

    @Query("SELECT * FROM deliveryPlace WHERE type= :type ORDER BY id ASC")
    fun getByType(type: DeliveryPlaceRepositoryImpl.PlaceType): Single<List<DeliveryPlaceLocalItem>>

    @Query("DELETE FROM deliveryPlace")
    fun clear(): Completable
}
