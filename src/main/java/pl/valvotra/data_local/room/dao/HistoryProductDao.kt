/*
 * Keeps browsed products with a createdAt time. Reads return the newest ones, optionally leaving
 * one id out, and removeOldProducts trims the table. Inserting an id that is already stored
 * replaces that row, so the product moves up if the new row has a later createdAt.
 */
package pl.valvotra.data_local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Single

import pl.valvotra.data_local.room.entity.HistoryProductItem

@Dao
interface HistoryProductDao {

    @Query("SELECT * FROM historyProductItem")
    fun getAll(): Single<List<HistoryProductItem>>

    /**
     * The id filter runs before LIMIT. With limit 5 and the current offer among the newest, the
     * sixth-newest product fills its place.
     */
    @Query("SELECT * FROM historyProductItem WHERE id <> :currentOfferId ORDER BY createdAt DESC LIMIT :limit")
    fun getRecentProductsExcluding(currentOfferId: String, limit: Int): Single<List<HistoryProductItem>>

    /**
     * The newest products first, at most limit of them.
     */
    @Query("SELECT * FROM historyProductItem ORDER BY createdAt DESC LIMIT :limit")
    fun getRecentProducts(limit: Int): Single<List<HistoryProductItem>>

    @Insert(onConflict = REPLACE)
    fun insert(row: HistoryProductItem): Completable

    @Query("DELETE FROM historyProductItem")
    fun deleteAll(): Completable

    /**
     * Keeps only the keep newest products, so the history stays bounded.
     */
    @Query("DELETE FROM historyProductItem WHERE id NOT IN (SELECT id FROM historyProductItem ORDER BY createdAt DESC LIMIT :keep)")
    fun removeOldProducts(keep: Int = 50): Completable

    @Query("DELETE FROM historyProductItem")
    fun clear(): Completable
}
